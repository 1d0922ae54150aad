package unnamed;

/**
 * Which kinds of declarations a scope query wants, as a bit mask of kinds.
 */
public final class DescriptorKindFilter {
    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
