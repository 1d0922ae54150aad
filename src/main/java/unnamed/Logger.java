package unnamed;

import android.util.Log;

/**
 * Log of the capture SDKs' camera code, written to the Android log: printf-style messages under
 * the camera tag, or tagged messages.
 */
public final class Logger {
    /** Tag of the printf-style messages. */
    public static final String TAG = "VDCamera";

    private Logger() {
    }

    /** Logs the throwable as an error under the tag. */
    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Logs the formatted message as an error. */
    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    /** Logs the formatted message as an error. */
    public static void errorFormat(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    /** Logs the formatted message at info level. */
    public static void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    /** Logs the formatted message as a warning. */
    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /** Logs the formatted message as a warning. */
    public static void warnFormat(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /** Logs the message as a warning under the tag. */
    public static void warnTagged(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs the message at debug level under the tag. */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs the message at debug level under the tag. */
    public static void debugTagged(String tag, String message) {
        Log.d(tag, message);
    }
}
