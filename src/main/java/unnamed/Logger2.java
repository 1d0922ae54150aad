package unnamed;

import android.util.Log;

/** Log of the onboarding flow, written to the Android log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** Formats the message with String.format and logs it. */
    public static void infoFormat(String format, Object... args) {
        Log.i("Onboarding", String.format(format, args));
    }

    /** Debug line: the tag (or a format) and its text. */
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void exception(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
