package unnamed;

/** The session an ML Kit telemetry log event is logged for (BackgroundTask), stored on the event's config. */
public final class StatusSession {
}
