package unnamed;

/** A log event carrying one face detection's stats. */
public final class StatsEvent {
    public final DetectionStats stats;

    public StatsEvent(DetectionStats stats) {
        this.stats = stats;
    }
}
