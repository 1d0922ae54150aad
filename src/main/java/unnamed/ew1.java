package unnamed;

/** Session manager of the measurement service; e tracks the current session. */
public final class ew1 extends Xj1.Component {
    /** Tracks the current session: K() starts a new one. */
    public static final class Tracker {
        public long sessionStart;

        public void K() {
            this.sessionStart = System.currentTimeMillis();
        }
    }

    public final Tracker e = new Tracker();

    public ew1(Object owner) {
        super(owner);
    }
}
