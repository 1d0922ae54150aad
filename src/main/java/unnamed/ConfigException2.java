package unnamed;

/**
 * Thrown when a configuration key has neither a default nor a loaded value.
 */
public class ConfigException2 extends ConfigurationException {
    public ConfigException2(String key) {
        super("Configuration key \"" + key + "\" not found.");
    }
}
