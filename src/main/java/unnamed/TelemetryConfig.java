package unnamed;

/** Settings of the SDK telemetry: log and event levels, service address and id, SDK version, queue size, crash logs. */
public final class TelemetryConfig {
    public final int logsLevel;
    public final int eventsLevel;
    public final String url;
    public final String serviceId;
    public final String version;
    public final int queueSize;
    public final boolean crashLogs;

    public TelemetryConfig(int logsLevel, int eventsLevel, String url, String serviceId, String version, int queueSize, boolean crashLogs) {
        this.logsLevel = logsLevel;
        this.eventsLevel = eventsLevel;
        this.url = url;
        this.serviceId = serviceId;
        this.version = version;
        this.queueSize = queueSize;
        this.crashLogs = crashLogs;
    }
}
