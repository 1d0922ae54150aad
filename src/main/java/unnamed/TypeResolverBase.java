package unnamed;

/** How a type is turned into the simple type that a supertype walk goes on with. */
public abstract class TypeResolverBase {
    public abstract ResolvedType resolve(ResolverState state, TypeKey type);
}
