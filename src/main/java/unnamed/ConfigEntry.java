package unnamed;

/** Entry of a logging configuration: the buffer its output goes to. */
public final class ConfigEntry {
    public final LogOutputBuffer buffer;

    public ConfigEntry(LogOutputBuffer buffer) {
        this.buffer = buffer;
    }
}
