package unnamed;

/** The config of an ML Kit telemetry log event (BackgroundTask kinds 3 and 5): the device metadata and the session it is logged for. */
public class ConfigWrapper {
    public DeviceMetadata metadata;
    public Object session;
}
