/*
 * Cancellation exception that records an empty stack trace, so creating one does not capture the
 * call stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public StacklessCancellationException(String message) {
        super(message);
    }
}
