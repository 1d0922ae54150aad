/*
 * Unchecked exception that wraps a throwable with a fixed message and keeps it as the cause.
 */
package unnamed;

public final class UnexpectedExceptionWrapper extends RuntimeException {
    public UnexpectedExceptionWrapper(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
