package unnamed;

/** An animated float property. */
public final class AnimatableFloat extends BaseKeyframeAnimation {
    public AnimatableFloat(Float value) {
        super(value);
    }
}
