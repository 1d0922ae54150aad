package unnamed;

/**
 * Screen density: pixels per dp, and the font scale (sp per dp); the conversions between them.
 */
public interface ClassScope {
    float getDensity();

    float getFontScale();

    /** dp to pixels. */
    default float toPxFromDp(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels (an infinite value rounds to Integer.MAX_VALUE). */
    default int roundToPx(float dp) {
        float px = toPxFromDp(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Pixels to dp. */
    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    /** A text size in sp (its float bits in the low 32 bits) to dp. */
    default float toDpFromSize(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL)) * getFontScale();
    }

    /** A packed size in pixels (see SizeUtils) to the same size in dp. */
    default long toDpSize(long size) {
        return ByteUtils.packFloats(SizeUtils.width(size) / getDensity(), SizeUtils.height(size) / getDensity());
    }
}
