package unnamed;

/** Session manager of the measurement service; e tracks the current session. */
public final class MeasurementSessionManager extends MeasurementServiceHub.Component {
    /** Tracks the current session: K() starts a new one. */
    public static final class Tracker {
        public long sessionStart;

        public void K() {
            this.sessionStart = System.currentTimeMillis();
        }
    }

    public final Tracker e = new Tracker();

    public MeasurementSessionManager(Object owner) {
        super(owner);
    }
}
