package unnamed;

/**
 * Thrown when a numeric configuration value cannot be parsed.
 */
public class ConfigFormatException extends ConfigError {
    public ConfigFormatException(String key, String value, Throwable cause) {
        super("Configuration key \"" + key + "\" has value \"" + value + "\", which is not a valid number.");
        initCause(cause);
    }
}
