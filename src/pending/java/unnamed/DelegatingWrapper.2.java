package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(WrappedValue value) {
        super(value);
    }
}
