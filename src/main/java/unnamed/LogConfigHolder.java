package unnamed;

/** A built logging configuration: the client type and entry taken from its builder. */
public final class LogConfigHolder {
    public final ConfigType type;
    public final ConfigEntry entry;
    public final int flags;

    public LogConfigHolder(ConfigBuilder builder, int flags) {
        this.type = builder.type;
        this.entry = builder.entry;
        this.flags = flags;
    }
}
