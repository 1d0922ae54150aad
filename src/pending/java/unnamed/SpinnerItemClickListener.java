/*
 * Routes an item click by mode. Mode 0 passes the position to a SearchView through p. Any other
 * mode treats the view as an s70 spinner: it resolves the chosen item, passes it to s70.a,
 * forwards the click to the spinner's own listener and then dismisses spinner.e.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final View view;

    public SpinnerItemClickListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                ((SearchView) this.view).p(position);
                break;
            default:
                Object item;
                View selectedView = null;
                s70 spinner = (s70) this.view;
                // A negative position means no row was given, so the item comes from e's c while G
                // reports showing, and is null otherwise.
                if (position < 0) {
                    b40 popup = spinner.e;
                    item = !popup.G.isShowing() ? null : popup.c.getSelectedItem();
                } else {
                    item = spinner.getAdapter().getItem(position);
                }
                s70.a(spinner, item);
                AdapterView.OnItemClickListener onItemClickListener = spinner.getOnItemClickListener();
                b40 listPopup = spinner.e;
                if (onItemClickListener != null) {
                    // Fall back to the popup's current selection when no row view or position was given.
                    if (view == null || position < 0) {
                        if (listPopup.G.isShowing()) {
                            selectedView = listPopup.c.getSelectedView();
                        }
                        view = selectedView;
                        position = !listPopup.G.isShowing() ? -1 : listPopup.c.getSelectedItemPosition();
                        // When G is not showing, the forwarded position is -1 and the id is
                        // Long.MIN_VALUE.
                        id = !listPopup.G.isShowing() ? Long.MIN_VALUE : listPopup.c.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(listPopup.c, view, position, id);
                }
                // Runs after every click, whether or not a listener is set.
                listPopup.dismiss();
                break;
        }
    }
}
