package unnamed;

/** Creates the lazily computed values of the Kotlin reflection descriptors. */
public interface StorageManager {
}
