package unnamed;

import android.view.View;

/** Small view helpers. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Redraws the view and lays it out again. */
    public static void refresh(View view) {
        view.invalidate();
        view.requestLayout();
    }
}
