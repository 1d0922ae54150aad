package unnamed;

/** The last resort when no allocation strategy is available: allocating is not supported. */
public final class UnsupportedInstanceAllocator extends InstanceAllocator {
    @Override
    public Object allocate(Class target) {
        throw new UnsupportedOperationException("Cannot allocate " + target);
    }
}
