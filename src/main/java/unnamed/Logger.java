package unnamed;

import android.util.Log;

/**
 * Error log of the capture SDKs, written to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    /** Logs the throwable as an error under the tag. */
    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
