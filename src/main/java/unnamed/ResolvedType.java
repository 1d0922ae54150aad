package unnamed;

/** A simple (not flexible) type, as the type-checker operations see it. */
public interface ResolvedType extends TypeKey {
}
