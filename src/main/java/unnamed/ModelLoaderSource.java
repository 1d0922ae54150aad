package unnamed;

/** Builds a converter of models, from the registry of the converters already known. */
public interface ModelLoaderSource {
    Converter r(TypeRegistry typeRegistry);
}
