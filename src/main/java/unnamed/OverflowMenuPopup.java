package unnamed;

import android.widget.PopupWindow;

/** The overflow popup of an action menu presenter. */
public class OverflowMenuPopup extends AnchoredMenuPopup {
    public OverflowMenuPopup(PopupWindow window) {
        super(window);
    }
}
