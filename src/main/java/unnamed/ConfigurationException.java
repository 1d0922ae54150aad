package unnamed;

/**
 * Base of the configuration errors about a key (see {@link ConfigException2}).
 */
public class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }
}
