package unnamed;

import java.util.Arrays;

/** Drops the frames of a helper class from an exception's stack trace, so that it starts at the helper's caller. */
public final class StackTraceSanitizer {
    private StackTraceSanitizer() {
    }

    /** Removes every frame up to and including the last one of classNameToDrop; returns the exception. */
    public static Throwable sanitizeStackTrace(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
