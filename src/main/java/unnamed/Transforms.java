package unnamed;

/**
 * Modifier constants.
 */
public final class Transforms {
    /** The empty modifier: chaining onto it gives the other one. */
    public static final Transform NONE = new Transform() {
        @Override
        public Transform then(Transform other) {
            return other;
        }
    };
}
