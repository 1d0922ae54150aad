package unnamed;

/** A capture policy valid until its deadline: its scorer, switches, two thresholds and a limit. */
public final class CapturePolicy {
    public final long deadline;
    public final ScoreCalculator scoreCalculator;
    public final CaptureFlags flags;
    public final double threshold;
    public final double factor;
    public final int limit;

    public CapturePolicy(long deadline, ScoreCalculator scoreCalculator, CaptureFlags flags, double threshold, double factor, int limit) {
        this.deadline = deadline;
        this.scoreCalculator = scoreCalculator;
        this.flags = flags;
        this.threshold = threshold;
        this.factor = factor;
        this.limit = limit;
    }

    /** True once the deadline has passed. */
    public boolean isExpired() {
        return System.currentTimeMillis() > deadline;
    }
}
