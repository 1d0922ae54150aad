package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup that shows a menu anchored to a view (f): b() tells whether it is showing, d() shows it
 * at an offset from the anchor.
 */
public class AnchoredMenuPopup {
    /** The anchor view; the popup can't be shown without one. */
    public Object f;
    public final PopupWindow window;

    public AnchoredMenuPopup(PopupWindow window) {
        this.window = window;
    }

    public boolean b() {
        return this.window.isShowing();
    }

    /** Shows the popup below the anchor, moved by (x, y) when useOffsets is set. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        View anchor = (View) this.f;
        if (useOffsets) {
            this.window.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            this.window.showAsDropDown(anchor);
        }
    }
}
