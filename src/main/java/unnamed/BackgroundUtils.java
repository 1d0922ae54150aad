package unnamed;

/**
 * Background modifiers.
 */
public final class BackgroundUtils {

    /** The modifier followed by a fill of color (packed, see ColorValue) in shape. */
    public static Transform background(Transform transform, long color, Shapes shape) {
        return transform.then(new Background(color, shape));
    }

    /** Fills the bounds with a color in a shape. */
    public static final class Background extends Transform {
        public final long color;
        public final Shapes shape;

        public Background(long color, Shapes shape) {
            this.color = color;
            this.shape = shape;
        }
    }
}
