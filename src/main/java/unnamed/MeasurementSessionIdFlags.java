package unnamed;

/** Flags of the session support of the measurement service. */
public final class MeasurementSessionIdFlags {
    public final boolean sessionIdEnabled;

    public MeasurementSessionIdFlags(boolean sessionIdEnabled) {
        this.sessionIdEnabled = sessionIdEnabled;
    }
}
