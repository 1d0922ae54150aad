package unnamed;

/** Base of the errors raised for a bad configuration value. */
public class ConfigError extends RuntimeException {
    public ConfigError(String message) {
        super(message);
    }
}
