package unnamed;

/** The measurement service: its components (a ServiceHolder) and its session manager, started on first use. */
public final class ServiceRef {
    /** A measurement session: active from start until ended. */
    public static final class Session {
        public boolean active;
        public long startedAt;
        public long endedAt;

        public void endSession() {
            this.active = false;
            this.endedAt = System.currentTimeMillis();
        }
    }

    /** Starts sessions; remembers why the last one was started. */
    public static final class Manager {
        public final Session session = new Session();
        public boolean foreground;
        public String lastReason;

        public void start(boolean foreground, boolean force, String reason) {
            if (this.session.active && !force) {
                return;
            }
            this.foreground = foreground;
            this.lastReason = reason;
            this.session.active = true;
            this.session.startedAt = System.currentTimeMillis();
        }
    }

    public final Object holder;
    public final Manager manager = new Manager();
    public boolean started;

    public ServiceRef(Object holder) {
        this.holder = holder;
    }

    /** Starts the service the first time it is used. */
    public void ensureStarted() {
        if (!this.started) {
            this.started = true;
            this.manager.start(true, false, "service_start");
        }
    }
}
