package unnamed;

/** Timing of an edge auto-scroll: ramps up from start, ramps down over duration ms after stop. */
public final class ScrollerState {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    /** Value reached when the stop was requested (0.5 at start). */
    public float velocity;
    /** Ramp-down time in ms. */
    public int duration = 500;
    /** Ramp-up time in ms. */
    public int rampUp = 500;
    /** Pixels per ms at full speed; its sign is the scroll direction. */
    public float scale;

    /** Ramp value at time now: 0 to 0.5 while ramping up, then towards 1 after the stop. */
    public float interpolate(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * clamp((now - startTime) / (float) rampUp);
        }
        return (1.0f - velocity) + velocity * clamp((now - stopTime) / (float) duration);
    }

    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : (value > 1.0f ? 1.0f : value);
    }
}
