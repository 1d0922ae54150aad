package unnamed;

/** Builds a Converter from the registry of the other converters. */
public interface ConverterFactory {
    Converter createConverter(TypeRegistry registry);
}
