package unnamed;

/** Measures the frame rate of a sequence of detection requests from the time between them. */
public final class FpsCalculator implements DetectionStep {
    /** Number of frame intervals averaged. */
    public final int window;
    public final long[] intervals;
    public int count;
    public int next;
    public long lastFrameNanos = -1L;

    public FpsCalculator(int window) {
        this.window = window;
        this.intervals = new long[window];
    }

    /** Records one frame at the current time and returns the average frame rate over the window. */
    public double tick() {
        return tick(System.nanoTime());
    }

    /** Records one frame at nowNanos and returns the average frame rate over the window (0 until two frames are seen). */
    public double tick(long nowNanos) {
        if (lastFrameNanos >= 0L) {
            intervals[next] = nowNanos - lastFrameNanos;
            next = (next + 1) % window;
            if (count < window) {
                count++;
            }
        }
        lastFrameNanos = nowNanos;
        return getFps();
    }

    /** As a sequence's stage: records the state's frame and stores the frame rate in it. */
    @Override
    public void processContext(DetectorHolder context) {
        ((DetectorState) context).fps = tick();
    }

    /** Average frame rate over the recorded intervals; 0 when none is recorded. */
    public double getFps() {
        long sum = 0L;
        for (int i = 0; i < count; i++) {
            sum += intervals[i];
        }
        return sum <= 0L ? 0.0 : count * 1_000_000_000.0 / sum;
    }
}
