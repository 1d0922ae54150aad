/*
 * Provides one shared MemberScope that answers every lookup with nothing, for places where a scope
 * is required but no members exist.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

/** Shared member scopes: EMPTY holds no members at all. */
public final class MemberScopes {
    /**
     * Every query returns null or a shared Kotlin empty collection, and the object holds no state,
     * so one instance serves all callers.
     */
    public static final MemberScope EMPTY = new MemberScope() {
        @Override
        public ClassifierDescriptor getContributedClassifier(Identifier name, LookupLocation location) {
            return null;
        }

        @Override
        public Collection getContributedVariables(Identifier name, LookupLocation location) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Collection getContributedFunctions(Identifier name, LookupLocation location) {
            return EmptyList.INSTANCE;
        }

        @Override
        public Set getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public Set getVariableNames() {
            return EmptySet.INSTANCE;
        }

        // Returns an empty set rather than null, so callers see the classifier names as known and
        // empty, not as the unknown case that null marks in the interface.
        @Override
        public Set getClassifierNames() {
            return EmptySet.INSTANCE;
        }

        // Gives a readable label when the scope shows up in debug output.
        @Override
        public String toString() {
            return "Empty member scope";
        }
    };

    private MemberScopes() {
    }
}
