package unnamed;

/**
 * Base of the errors raised while parsing a configuration value (see {@link InvalidColorException}).
 */
public class ConfigError extends ConfigurationValueException {
    public ConfigError(String message) {
        super(message);
    }
}
