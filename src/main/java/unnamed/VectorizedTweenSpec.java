package unnamed;

/**
 * A tween on vector values: runs for duration ms after delay ms, with progress given by easing.
 */
public final class VectorizedTweenSpec implements VectorizedAnimationSpec {
    public final int duration;
    public final int delay;
    public final Easing easing;

    public VectorizedTweenSpec(int duration, int delay, Easing easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }
}
