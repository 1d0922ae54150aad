package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Small UI helpers of the app's screens. */
public final class UiUtils {
    private UiUtils() {
    }

    /** Shows message in a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
