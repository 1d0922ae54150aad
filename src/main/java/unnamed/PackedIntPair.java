package unnamed;

/**
 * Constants of two ints packed in a long.
 */
public final class PackedIntPair {
    /** Marks a pair with no value. */
    public static final int UNSPECIFIED = Integer.MIN_VALUE;
}
