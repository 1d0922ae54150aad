package unnamed;

/**
 * A modifier element of a layout; then chains another after this one.
 */
public abstract class Transform {

    public Transform then(Transform other) {
        return other == Transforms.NONE ? this : new Chain(this, other);
    }

    /** Two modifiers applied in order. */
    public static final class Chain extends Transform {
        public final Transform outer;
        public final Transform inner;

        public Chain(Transform outer, Transform inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
