package unnamed;

/**
 * Size modifiers.
 */
public final class SizeUtils {

    /** The modifier followed by one that fills the full available width. */
    public static Transform fillMaxWidth(Transform transform) {
        return transform.then(new FillWidth(1.0f));
    }

    /** Width of a size packed as two floats in a long (width in the high 32 bits). */
    public static float width(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    /** Height of a size packed as two floats in a long (height in the low 32 bits). */
    public static float height(long packedSize) {
        return Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
    }

    /** Takes fraction of the available width. */
    public static final class FillWidth extends Transform {
        public final float fraction;

        public FillWidth(float fraction) {
            this.fraction = fraction;
        }
    }
}
