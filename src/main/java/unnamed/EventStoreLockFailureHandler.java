package unnamed;

/** What the event store's guard does when the database stays locked (name kept from RetryInsertTask): kind 5 fails the section with an EventStoreLockTimeoutException. */
public final class EventStoreLockFailureHandler {
    public final int kind;

    public EventStoreLockFailureHandler(int kind) {
        this.kind = kind;
    }

    public Object c(Throwable cause) {
        throw new EventStoreLockTimeoutException("The event store stayed locked past the guard's timeout", cause);
    }
}
