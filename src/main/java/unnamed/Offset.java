/*
 * Represents a 2D offset as two floats packed in one long, with x in the high 32 bits and y in the
 * low 32. Static helpers unpack, combine and repack raw values so callers can work with plain
 * longs. Unspecified is the NaN pair, and getX and getY refuse it, so distance and arithmetic on
 * it throw.
 */
package unnamed;

public final class Offset {

    public final long packedValue;
    public static final int UNSPECIFIED_FLAG;
    public static final long Zero;
    public static final long Infinite;
    public static final long Unspecified;

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Raw bits are compared, so Unspecified equals itself despite holding NaN, while 0.0 and -0.0
     * coordinates compare unequal.
     */
    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getDistance(long j) {
        // Example: the offset (3, 4) gives sqrt(16 + 9) = 5.
        return (float) Math.sqrt((getY(j) * getY(j)) + (getX(j) * getX(j)));
    }

    public static final float getX(long j) {
        if (j != Unspecified) {
            // The shift followed by the int cast keeps exactly the upper 32 bits, which are the
            // float bits of x.
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Offset is unspecified".toString());
    }

    public static final float getY(long j) {
        if (j != Unspecified) {
            // The mask keeps the lower 32 bits, which are the float bits of y.
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Offset is unspecified".toString());
    }

    public static final long minus(long j, long j2) {
        return ByteUtils.packFloats(getX(j) - getX(j2), getY(j) - getY(j2));
    }

    public static final long plus(long j, long j2) {
        return ByteUtils.packFloats(getX(j2) + getX(j), getY(j2) + getY(j));
    }

    public static final long times(float f, long j) {
        return ByteUtils.packFloats(getX(j) * f, getY(j) * f);
    }

    public boolean equals(Object obj) {
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    public int hashCode() {
        long j = this.packedValue;
        // Folds the two 32-bit halves together the same way Long.hashCode does.
        return (int) ((j >>> 32) ^ j);
    }

    public String toString() {
        return toText(this.packedValue);
    }

    static {
        UNSPECIFIED_FLAG = 0;
        Zero = ByteUtils.packFloats(0.0F, 0.0F);
        Infinite = ByteUtils.packFloats(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        Unspecified = ByteUtils.packFloats(Float.NaN, Float.NaN);
    }

    public static String toText(long value) {
        // Unspecified is checked first because getX and getY would throw on it.
        return value != Unspecified ? "Offset(" + SettingsFactory.formatFloat(getX(value)) + ", " + SettingsFactory.formatFloat(getY(value)) + ")" : "Offset.Unspecified";
    }
}
