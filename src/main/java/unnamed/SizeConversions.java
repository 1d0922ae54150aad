package unnamed;

/** Conversions between packed sizes. */
public final class SizeConversions {
    private SizeConversions() {
    }

    /** A whole-pixel size (width and height packed as two ints) as a float size (two float bit patterns). */
    public static long toSize(long packedIntSize) {
        float width = (float) (int) (packedIntSize >> 32);
        float height = (float) (int) packedIntSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
