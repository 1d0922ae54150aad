/*
 * Wraps a FilterDelegate type to mark it as definitely not null, so isMarkedNullable is false.
 * Replacing attributes or the delegate rebuilds the wrapper around the new delegate, and refine
 * turns a possibly nullable replacement type into a non-null form. Asking for a nullable version
 * drops the wrapper and returns the delegate made nullable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitelyNotNullType extends DelegatingType implements SubstitutableType {
    public final FilterDelegate delegate;

    public DefinitelyNotNullType(FilterDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final UnwrappedType replaceAttributes(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new DefinitelyNotNullType(this.delegate.replaceAttributesDelegate(newAttributes));
    }

    /**
     * true gives the delegate's own nullable form and loses the not-null marker. false keeps this,
     * which is already not null.
     */
    @Override
    public final FilterDelegate withNullability(boolean z) {
        if(z) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final FilterDelegate replaceAttributesDelegate(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new DefinitelyNotNullType(this.delegate.replaceAttributesDelegate(newAttributes));
    }

    @Override
    public final FilterDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(FilterDelegate newDelegate) {
        return new DefinitelyNotNullType(newDelegate);
    }

    /**
     * Example: a FilterDelegate owner for which isNullable reports true becomes
     * withNullability(false) wrapped in a new DefinitelyNotNullType. An owner that only mayBeNull
     * accepts gets withNullability(false) with no wrapper.
     */
    @Override
    public final UnwrappedType refine(CachedEntity replacement) {
        UnwrappedType result;
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        UnwrappedType type = replacement.getOwner();
        // Owners that are neither nullable nor may-be-null pass through unchanged in the else
        // branch.
        if(TypeNullability.isNullable(type) || TypeNullability.mayBeNull(type)) {
            if(type instanceof FilterDelegate) {
                result = ((FilterDelegate)type).withNullability(false);
                if(TypeNullability.isNullable(((FilterDelegate)type))) {
                    result = new DefinitelyNotNullType(((FilterDelegate)result));
                }
            }
            else {
                // Only FilterDelegate and FlexibleType owners are handled. Any other kind ends in
                // IllegalStateException naming the type.
                if(!(type instanceof FlexibleType)) {
                    throw new IllegalStateException(("Incorrect type: " + type).toString());
                }
                // Each flexible bound is made non-null on its own and is wrapped only if that
                // bound itself was nullable. The pair is then rebuilt and the owner's enhancement
                // is reapplied so it is not lost.
                FilterDelegate lower = ((FlexibleType)type).lowerBound.withNullability(false);
                if(TypeNullability.isNullable(((FlexibleType)type).lowerBound)) {
                    lower = new DefinitelyNotNullType(lower);
                }
                FilterDelegate upper = ((FlexibleType)type).upperBound.withNullability(false);
                if(TypeNullability.isNullable(((FlexibleType)type).upperBound)) {
                    upper = new DefinitelyNotNullType(upper);
                }
                result = TypeEnhancements.wrapEnhancement(FlexibleTypes.create(lower, upper), TypeEnhancements.getEnhancement(type));
            }
        }
        else {
            result = type;
        }
        return result;
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return true;
    }
}
