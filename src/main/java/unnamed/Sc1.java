package unnamed;

/** A feature flag of the measurement service: its name and default value. */
public final class Sc1 {
    /** Removes active feature rollouts when Remote Config is not in the app. */
    public static final Sc1 e0 = new Sc1("measurement.rb.attribution.remove_rollouts_without_remote_config", true);
    /** Lets the app read the session id. */
    public static final Sc1 p0 = new Sc1("measurement.session_id.enabled", true);

    public final String name;
    public final boolean defaultValue;

    public Sc1(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
