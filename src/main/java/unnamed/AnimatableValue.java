package unnamed;

/** A property of a shape model; createAnimation makes the animation that drives it (floats animate as AnimatableFloat). */
public class AnimatableValue {
    public final Object value;

    public AnimatableValue(Object value) {
        this.value = value;
    }

    public BaseKeyframeAnimation createAnimation() {
        return this.value instanceof Float ? new AnimatableFloat((Float) this.value) : new BaseKeyframeAnimation(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
