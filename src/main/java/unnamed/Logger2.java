package unnamed;

import android.util.Log;

/** Log helper writing to logcat. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Logs an exception with its message. */
    public static void logException(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
