package unnamed;

/** Source of a client's logging configuration, which also reports its target to an event listener. */
public interface ConfigProvider {
    LogConfigHolder buildConfig();

    void applyTo(EventTargetListener listener);
}
