package unnamed;

/** Builder of a logging configuration: the client type and its entry. */
public final class ConfigBuilder {
    public ConfigType type;
    public ConfigEntry entry;
}
