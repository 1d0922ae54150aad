package unnamed;

/** Loads the data of one model type as another type (an image-loader model loader). */
public interface Converter {
}
