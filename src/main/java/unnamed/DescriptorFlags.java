package unnamed;

/**
 * Flags of descriptor lookups.
 */
public final class DescriptorFlags {
    /** No flags set. */
    public static final int value = 0;
}
