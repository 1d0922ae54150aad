package unnamed;

/** The device facts of an ML Kit telemetry log event (BackgroundTask): the device model. */
public final class DeviceMetadata {
    public String model;
}
