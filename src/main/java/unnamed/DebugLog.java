package unnamed;

import android.util.Log;

/**
 * Debug log of the capture SDKs, written to the Android log with a printf-style message.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Logs the formatted message at debug level under the tag. */
    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
