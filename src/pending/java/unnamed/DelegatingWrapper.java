package unnamed;

/**
 * Wrapper that only holds its Delegate and adds no behavior.
 */
public final class DelegatingWrapper extends Wrapper {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
