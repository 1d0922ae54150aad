package unnamed;

/** The config of the report module's telemetry log events (BackgroundTask kind 4): the session record and the device metadata. */
public final class ReportEventConfig {
    public SessionRecord record;
    public Object metadata;
}
