package unnamed;

/** Builds a data source (converter) for a model type from the registry of known types. */
public interface LoaderFactory {
    Converter newSource(TypeRegistry registry);
}
