package unnamed;

/**
 * A packed color: ARGB in the upper 32 bits.
 */
public final class ColorValue {
    public final long packedValue;

    /** Opaque black, the color a shader brush paints under its shader. */
    public static final long BASE_COLOR = 0xFF000000L << 32;

    /** Opaque white. */
    public static final long WHITE = 0xFFFFFFFFL << 32;

    public ColorValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed color with its alpha replaced by alpha (0..1). */
    public static long withAlpha(long packed, float alpha) {
        long argb = packed >>> 32;
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }

    /** Whether two packed colors are the same color. */
    public static boolean isSameColor(long first, long second) {
        return first == second;
    }
}
