package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Hands a click on a dialog list item to the dialog's click listener; a plain list closes the dialog. */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final int kind;
    public final DialogController controller;

    public ListItemClickListener(DialogParams params, int kind, DialogController controller) {
        this.params = params;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
