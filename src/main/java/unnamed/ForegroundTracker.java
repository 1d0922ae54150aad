package unnamed;

/** Whether the app is started (between its lifecycle's ON_START and ON_STOP). */
public final class ForegroundTracker {
    public boolean started;
}
