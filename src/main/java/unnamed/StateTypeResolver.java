/*
 * Resolves a type key by a lookup in the registry carried by the resolver state, through the
 * shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateTypeResolver extends TypeResolverBase {
    public static final StateTypeResolver INSTANCE = new StateTypeResolver();

    @Override
    public final ResolvedType resolve(@NotNull ResolverState state, @NotNull TypeKey type) {
        return state.registry.lookup(type);
    }
}
