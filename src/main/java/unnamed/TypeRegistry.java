package unnamed;

/** Gives the simple type that stands for a type (its lower bound when it is flexible). */
public interface TypeRegistry {
    ResolvedType lookup(TypeKey type);

    /** The converter that loads modelClass models as dataClass data. */
    Converter converterFor(Class modelClass, Class dataClass);
}
