package unnamed;

/** Report that the app went to the background at a time, for the measurement service it is linked to; reason is the restart reason. */
public final class UpdateWorker {
    public final ServiceLink link;
    public final long timestamp;
    public final String reason;

    public UpdateWorker(ServiceLink link, long timestamp, String reason) {
        this.link = link;
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
