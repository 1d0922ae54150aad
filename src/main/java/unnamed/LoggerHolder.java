package unnamed;

import android.util.Log;

/** The app's log: reports the onboarding stages reached and the events recorded; an instance holds the stats session that the contextual data goes to. */
public final class LoggerHolder {
    public static final LogSink sink = new LogSink("Onboarding");

    /** The app's error logger object; its reports go through ErrorReporter.report. */
    public static final Logger3 logger = new Logger3();

    /** The stats session the device's contextual data is reported to (ContextualDataInitializer's source). */
    public final StatsController apiSession;

    public LoggerHolder(StatsController apiSession) {
        this.apiSession = apiSession;
    }

    /** Reports that the onboarding flow reached step. */
    public static void reportStage(FlowStep step) {
        sink.log(Log.INFO, "Stage reached: " + step.name());
    }

    /** Records that event happened. */
    public static void record(EventType event) {
        sink.log(Log.INFO, "Event: " + event.name());
    }
}
