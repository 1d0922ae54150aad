package unnamed;

/** Progress state of a capture sequence: the hit counters, the frame limits and the progress computed from them. */
public final class ProgressContext implements DetectorHolder {
    public final HitCounters counters = new HitCounters();
    public double captureMaxFrameCount;
    public double centeredMaxFrameCount;
    public double maxProgress;
    public double progress;
}
