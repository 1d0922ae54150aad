/*
 * Type wrapper whose children, schema, key, expansion flag and metadata all come from
 * getDelegate(). Refining through withOptions or refineUnwrapped goes to refineType, which
 * rebuilds the wrapper around the delegate through replaceDelegate.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingType extends FilterDelegate {

    @Override
    public final List getChildren() {
        return getDelegate().getChildren();
    }

    @Override
    public TypeAttributes getSchema() {
        return getDelegate().getSchema();
    }

    @Override
    public final TypeConstructor getKey() {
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
    public FilterDelegate refineUnwrapped(ResultMapper kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    /**
     * Both arguments are null-checked. replaceDelegate then receives the current delegate
     * unchanged, so the result is a new wrapper over the same delegate.
     */
    public FilterDelegate refineType(ResultMapper kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        FilterDelegate delegate = getDelegate();
        Intrinsics.checkNotNullParameter(delegate, "type");
        return replaceDelegate(delegate);
    }

    @Override
    public final MemberScope getMetadata() {
        return getDelegate().getMetadata();
    }

    public abstract FilterDelegate getDelegate();

    public abstract DelegatingType replaceDelegate(FilterDelegate delegate);
}
