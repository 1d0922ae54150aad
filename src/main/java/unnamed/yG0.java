package unnamed;

/** The event store's guard could not enter its section (name kept from RetryInsertTask). */
public final class yG0 extends RuntimeException {
    public yG0(String message, Throwable cause) {
        super(message, cause);
    }
}
