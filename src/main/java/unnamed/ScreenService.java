package unnamed;

/**
 * Screen tracking of the measurement service: the screen being shown (currentScreen), and the
 * last screen logged with the time it was logged.
 */
public final class ScreenService extends MeasurementFrontendComponent {
    public MeasurementScreenInfo currentScreen;
    public MeasurementScreenInfo lastLoggedScreen;
    public long lastLoggedAt;

    public ScreenService(Object owner) {
        super(owner);
    }

    /** Logs the screen (name a, class b, id c) as shown at the time; fromActivity tells an activity's own screen. */
    public void logScreen(MeasurementScreenInfo screen, boolean fromActivity, long time) {
        this.lastLoggedScreen = screen;
        this.lastLoggedAt = time;
        MeasurementLog log = ((MeasurementServiceHub) this.b).j;
        MeasurementServiceHub.k(log);
        log.p.c("Logging screen view", screen == null ? null : screen.a, fromActivity);
    }
}
