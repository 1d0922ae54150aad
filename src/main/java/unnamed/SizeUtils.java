package unnamed;

/**
 * Size modifiers.
 */
public final class SizeUtils {

    /** The modifier followed by one that fills the full available width. */
    public static Transform fillMaxWidth(Transform transform) {
        return transform.then(new FillWidth(1.0f));
    }

    /** Takes fraction of the available width. */
    public static final class FillWidth extends Transform {
        public final float fraction;

        public FillWidth(float fraction) {
            this.fraction = fraction;
        }
    }
}
