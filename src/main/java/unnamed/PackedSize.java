package unnamed;

/**
 * Helpers for a size packed into a long: width float bits in the high 32 bits, height in the low 32.
 */
public final class PackedSize {
    /** The unspecified size (NaN by NaN), used before any size is known. */
    public static final long INITIAL = 0x7FC000007FC00000L;

    private PackedSize() {
    }

    /** Whether two packed sizes are the same. */
    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
