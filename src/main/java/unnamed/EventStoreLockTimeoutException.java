package unnamed;

/** The event store's guard could not enter its section (name kept from RetryInsertTask). */
public final class EventStoreLockTimeoutException extends RuntimeException {
    public EventStoreLockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
