package unnamed;

import android.widget.PopupWindow;

/** The overflow popup of an action menu presenter. */
public class p2 extends T80 {
    public p2(PopupWindow window) {
        super(window);
    }
}
