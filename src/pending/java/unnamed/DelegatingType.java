package unnamed;

import java.util.List;

public abstract class DelegatingType extends FilterDelegate {

    @Override
    public final List getChildren() {
        return getDelegate().getChildren();
    }

    @Override
    public TypeSchema getSchema() {
        return getDelegate().getSchema();
    }

    @Override
    public final TypeKey getKey() {
        return getDelegate().getKey();
    }

    @Override
    public boolean isExpanded() {
        return getDelegate().isExpanded();
    }

    @Override
    public CachedEntity withOptions(ResultMapper kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    @Override
    public RefinableType refineUnwrapped(ResultMapper kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    public FilterDelegate refineType(ResultMapper kotlinTypeRefiner) {
        Checks.checkNotNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        FilterDelegate delegate = getDelegate();
        Checks.checkNotNull(delegate, "type");
        return replaceDelegate(delegate);
    }

    @Override
    public final MemberScope getMetadata() {
        return getDelegate().getMetadata();
    }

    public abstract FilterDelegate getDelegate();

    public abstract DelegatingType replaceDelegate(FilterDelegate delegate);
}
