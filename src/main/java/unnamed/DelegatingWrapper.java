package unnamed;

/**
 * Wrapper that only holds its Delegate, or a WrappedValue given to the base, and adds no behavior.
 */
public final class DelegatingWrapper extends WrapperBase {
    public final Delegate delegate;

    public DelegatingWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public DelegatingWrapper(WrappedValue value) {
        super(value);
        this.delegate = null;
    }
}
