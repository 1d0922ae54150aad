package unnamed;

/** Gives the direct supertypes of a type declaration, and resolves data source keys. */
public interface Deserializer {
    Iterable resolveSupertypes(Object element);

    Object resolveKey(SourceKey key);
}
