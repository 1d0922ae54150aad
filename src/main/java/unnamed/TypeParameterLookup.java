package unnamed;

/** Resolves the type parameters that Java declarations see in a resolution context. */
public interface TypeParameterLookup {
}
