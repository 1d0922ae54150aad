package unnamed;

import android.util.Log;

/**
 * Logging facade of the capture SDKs, written to the Android log. Calls give either a tag and a
 * message, or a printf-style format and its arguments (logged under {@link #DEFAULT_TAG}).
 */
public final class Logger2 {
    /** Tag of the messages that name no tag of their own. */
    public static final String DEFAULT_TAG = "VDLogger";

    private static final Logger2 INSTANCE = new Logger2();

    /** The log the facade writes to (the Android log, under the default tag). */
    public final String delegate = DEFAULT_TAG;

    private Logger2() {
    }

    /** The single logger instance. */
    public static Logger2 getInstance() {
        return INSTANCE;
    }

    /** Formats the first argument with the others when it holds a format specifier; else joins them. */
    private static String text(String first, Object[] args) {
        if (args == null || args.length == 0) {
            return String.valueOf(first);
        }
        if (first != null && first.contains("%")) {
            return String.format(first, args);
        }
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(arg);
        }
        return builder.toString();
    }

    /** Tag of a call: the first argument when it is a tag followed by a message, else the default tag. */
    private static String tag(String first, Object[] args) {
        if (args != null && args.length > 0 && first != null && !first.contains("%") && !first.isEmpty()) {
            return first;
        }
        return DEFAULT_TAG;
    }

    /** Debug message: (tag, message) or (format, args...). */
    public static void debug(String first, Object... args) {
        Log.d(tag(first, args), text(first, args));
    }

    /** Info message: (tag, message) or (format, args...). */
    public static void info(String first, Object... args) {
        Log.i(tag(first, args), text(first, args));
    }

    /** Info message from a format and its arguments. */
    public static void infoFormat(String format, Object... args) {
        Log.i(DEFAULT_TAG, String.format(format, args));
    }

    /** Debug message: (tag, message) or (format, args...). */
    public static void log(String first, Object... args) {
        Log.d(tag(first, args), text(first, args));
    }

    /** Debug message from a format and its arguments. */
    public static void logFormat(String format, Object... args) {
        Log.d(DEFAULT_TAG, String.format(format, args));
    }

    /** Debug message from a format and its arguments. */
    public static void logFormatted(String format, Object... args) {
        Log.d(DEFAULT_TAG, String.format(format, args));
    }

    /** Debug message under the tag. */
    public static void logMessage(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Warning: (tag, message) or (format, args...). */
    public static void warn(String first, Object... args) {
        Log.w(tag(first, args), text(first, args));
    }

    /** Warning with the throwable under the tag. */
    public static void warn(String tag, Throwable throwable) {
        Log.w(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Warning from a format and its arguments. */
    public static void warnFormat(String format, Object... args) {
        Log.w(DEFAULT_TAG, String.format(format, args));
    }

    /** Warning with a message and the throwable under the tag. */
    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** Error message under the tag. */
    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Error with a message and the throwable under the tag. */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    /** Error: the throwable under the tag. */
    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    /** Error: the throwable under the tag. */
    public static void exception(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    /** Error: the throwable under the tag. */
    public static void logError(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    /** Error: the throwable under the tag. */
    public static void logException(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    /** Error: the throwable under the tag. */
    public static void logThrowable(String tag, Throwable throwable) {
        error(tag, throwable);
    }
}
