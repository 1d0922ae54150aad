package unnamed;

/**
 * An ML Kit telemetry log event being built, written from its callers in BackgroundTask kinds 3, 5
 * and 6: its config (a ConfigWrapper) and the request built for it.
 */
public final class LogEventHolder {
    public Object config;
    public LocaleRequest request;

    /** The event's key: the device model of its config, "NA" when there is none. */
    public String getKey() {
        DeviceMetadata metadata = ((ConfigWrapper) config).metadata;
        String model = metadata != null ? metadata.model : null;
        return model == null || model.isEmpty() ? "NA" : model;
    }
}
