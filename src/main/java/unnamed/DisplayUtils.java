package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Display unit conversions. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The size in pixels of dp density-independent pixels on this context's display, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
