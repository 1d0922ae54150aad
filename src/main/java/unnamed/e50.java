/*
 * Static helper that writes an error message and throwable to Logcat.
 */
package unnamed;

import android.util.Log;

/** Error logging. */
public final class e50 {
    private e50() {
    }

    public static void c(String message, Throwable throwable) {
        Log.e("e50", message, throwable);
    }
}
