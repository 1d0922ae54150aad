package unnamed;

/** A simple type that forwards to the simple type it wraps (Kotlin's DelegatingSimpleTypeImpl). */
public abstract class DelegatingFilter extends DelegatingType {
    public final FilterDelegate delegate;

    public DelegatingFilter(FilterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public FilterDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public Owner getOwner() {
        return this;
    }
}
