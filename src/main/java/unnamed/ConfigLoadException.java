package unnamed;

/**
 * Thrown when a component cannot be loaded from its configuration.
 */
public class ConfigLoadException extends RuntimeException {
    public ConfigLoadException(String message) {
        super(message);
    }
}
