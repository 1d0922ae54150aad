package unnamed;

/** App data sent to the remote measurement service: app id and whether measurement is enabled. */
public final class MeasurementAppData {
    public final String appId;
    public final boolean measurementEnabled;

    public MeasurementAppData(String appId, boolean measurementEnabled) {
        this.appId = appId;
        this.measurementEnabled = measurementEnabled;
    }
}
