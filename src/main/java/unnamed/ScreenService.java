package unnamed;

/**
 * Screen tracking of the measurement service: the screen being shown (currentScreen), and the
 * last screen logged with the time it was logged.
 */
public final class ScreenService extends vH0 {
    public fr1 currentScreen;
    public fr1 lastLoggedScreen;
    public long lastLoggedAt;

    public ScreenService(Object owner) {
        super(owner);
    }

    /** Logs the screen (name a, class b, id c) as shown at the time; fromActivity tells an activity's own screen. */
    public void logScreen(fr1 screen, boolean fromActivity, long time) {
        this.lastLoggedScreen = screen;
        this.lastLoggedAt = time;
        we1 log = ((Xj1) this.b).j;
        Xj1.k(log);
        log.p.c("Logging screen view", screen == null ? null : screen.a, fromActivity);
    }
}
