/*
 * Merges several member scopes into one by asking each wrapped scope in array order and combining
 * the answers. Classifier lookup prefers the first match that is not deprecated. Function,
 * variable and descriptor lookups return the single scope's result directly when there is only one
 * scope, and concatenate all results otherwise. Name queries return the union across scopes, and
 * the debug name serves only as the string form.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeMemberScope implements MemberScope {
    public final String debugName;

    public final MemberScope[] scopes;

    public CompositeMemberScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Identifier name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope[] memberScopes = this.scopes;
        int count = memberScopes.length;
        ClassifierDescriptor classifierDescriptor = null;

        for (int i = 0; i < count; ++i) {
            MemberScope memberScope = memberScopes[i];
            ClassifierDescriptor contributedClassifier = memberScope.getContributedClassifier(name, location);
            if (contributedClassifier != null) {
                // A match that is not deprecated is returned at once. Example: if scope A gives a
                // deprecated X and scope B a current X, B's is returned; if both are deprecated,
                // A's is kept and returned after the loop, and null is returned when no scope
                // matches.
                if (!(contributedClassifier instanceof DeprecatableDescriptor) || !((DeprecatableDescriptor) contributedClassifier).isDeprecated()) {
                    return contributedClassifier;
                }
                if (classifierDescriptor == null) {
                    classifierDescriptor = contributedClassifier;
                }
            }
        }

        return classifierDescriptor;
    }

    @Override
    public final Collection getContributedVariables(Identifier name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope[] allScopes = this.scopes;
        Collection result;
        // With no scopes the result is an empty list; with one scope, that scope's collection is
        // returned as it is.
        if (allScopes.length != 0) {
            result = null;
            int i;
            switch (allScopes.length) {
                case 1:
                    result = allScopes[0].getContributedVariables(name, location);
                    break;
                default:
                    allScopes = this.scopes;

                    for (i = 0; i < allScopes.length; ++i) {
                        // Results are joined in scope order, starting from null. If concat still
                        // yields null after every scope, an empty set is returned instead, so
                        // callers should rely only on the Collection type.
                        result = CollectionUtils2.concat(result, allScopes[i].getContributedVariables(name, location));
                    }

                    if (result == null)
                        result = EmptySet.INSTANCE;
            }
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        MemberScope[] allScopes = this.scopes;
        Collection result;
        // Same zero, one and many-scope handling as getContributedVariables.
        if (allScopes.length != 0) {
            result = null;
            int i;
            switch (allScopes.length) {
                case 1:
                    result = allScopes[0].getContributedDescriptors(kindFilter, nameFilter);
                    break;
                default:
                    allScopes = this.scopes;

                    for (i = 0; i < allScopes.length; ++i) {
                        result = CollectionUtils2.concat(result, allScopes[i].getContributedDescriptors(kindFilter, nameFilter));
                    }

                    if (result == null)
                        result = EmptySet.INSTANCE;
            }
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    @Override
    public final Collection getContributedFunctions(Identifier name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope[] allScopes = this.scopes;
        Collection result;
        // Same zero, one and many-scope handling as getContributedVariables.
        if (allScopes.length != 0) {
            result = null;
            int i;
            switch (allScopes.length) {
                case 1:
                    result = allScopes[0].getContributedFunctions(name, location);
                    break;
                default:
                    allScopes = this.scopes;

                    for (i = 0; i < allScopes.length; ++i) {
                        result = CollectionUtils2.concat(result, allScopes[i].getContributedFunctions(name, location));
                    }

                    if (result == null)
                        result = EmptySet.INSTANCE;
            }
        } else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    @Override
    public final Set getFunctionNames() {
        // The LinkedHashSet drops names repeated across scopes and keeps the order in which each
        // name first appears.
        LinkedHashSet result = new LinkedHashSet();

        for (MemberScope s : this.scopes) {
            CollectionsUtil.addAll(result, s.getFunctionNames());
        }

        return result;
    }

    @Override
    public final Set getVariableNames() {
        LinkedHashSet result = new LinkedHashSet();

        for (MemberScope s : this.scopes) {
            CollectionsUtil.addAll(result, s.getVariableNames());
        }

        return result;
    }

    @Override
    public final Set getClassifierNames() {
        Intrinsics.checkNotNullParameter(this.scopes, "<this>");
        // The array is passed as a sequence starting at index 0, or as an empty list when there
        // are no scopes.
        return SequenceUtils.flatMapClassifierNames(this.scopes.length == 0 ? EmptyList.INSTANCE : new ArraySequence(0, this.scopes));
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
