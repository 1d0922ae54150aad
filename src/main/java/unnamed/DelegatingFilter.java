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

    /** The wrapped type with the new nullability, keeping this type's attributes. */
    @Override
    public FilterDelegate withNullability(boolean newNullability) {
        if (newNullability == isExpanded()) {
            return this;
        }
        return this.delegate.withNullability(newNullability).replaceAttributesDelegate(getSchema());
    }

    /** This wrapper around the wrapped type with the new attributes. */
    @Override
    public FilterDelegate replaceAttributesDelegate(TypeAttributes newAttributes) {
        return replaceDelegate(this.delegate.replaceAttributesDelegate(newAttributes));
    }
}
