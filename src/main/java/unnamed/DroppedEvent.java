package unnamed;

/** A count of log events of one log source dropped for one reason. */
public final class DroppedEvent {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEvent(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
