package unnamed;

/** A 2D offset packed in a long; b is the zero offset. */
public final class PackedOffsetOps {
    public static final long b = 0L;

    /** True when both packed offsets are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
