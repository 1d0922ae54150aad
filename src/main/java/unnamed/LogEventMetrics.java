package unnamed;

/** Counts of one kind of ML Kit log event: its key, how many, and their inference duration statistics. */
public final class LogEventMetrics {
    public final LogEventKey key;
    public final Long eventCount;
    public final Object inferenceDuration;

    public LogEventMetrics(LogEventKey key, Long eventCount, Object inferenceDuration) {
        this.key = key;
        this.eventCount = eventCount;
        this.inferenceDuration = inferenceDuration;
    }
}
