package unnamed;

/** A feature flag of the measurement service: its name and default value. */
public final class MeasurementFeatureFlag {
    /** Removes active feature rollouts when Remote Config is not in the app. */
    public static final MeasurementFeatureFlag e0 = new MeasurementFeatureFlag("measurement.rb.attribution.remove_rollouts_without_remote_config", true);
    /** Lets the app read the session id. */
    public static final MeasurementFeatureFlag p0 = new MeasurementFeatureFlag("measurement.session_id.enabled", true);

    public final String name;
    public final boolean defaultValue;

    public MeasurementFeatureFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
