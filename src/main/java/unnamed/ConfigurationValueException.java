package unnamed;

/**
 * Base of the configuration errors about a value that cannot be read as the requested type.
 */
public class ConfigurationValueException extends RuntimeException {
    public ConfigurationValueException(String message) {
        super(message);
    }
}
