package unnamed;

/** Failure of a channel's handler of undelivered elements. */
public final class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
