package unnamed;

/** State of a type-checking walk: the registry its types are looked up in. */
public final class ResolverState {
    public final TypeRegistry registry;

    public ResolverState(TypeRegistry registry) {
        this.registry = registry;
    }
}
