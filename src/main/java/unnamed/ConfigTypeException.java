package unnamed;

/**
 * Thrown when a configuration value is not one of the words its type accepts (YES/NO,
 * PORTRAIT/LANDSCAPE).
 */
public class ConfigTypeException extends ConfigurationValueException {
    public ConfigTypeException(String key, String value, String type) {
        super("Configuration key \"" + key + "\" has value \"" + value + "\", which is not a valid " + type + ".");
    }
}
