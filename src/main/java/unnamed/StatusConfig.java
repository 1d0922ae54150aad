package unnamed;

/** The config of the status module's telemetry log events (BackgroundTask kind 6), whose session is a StatusSession. */
public final class StatusConfig extends ConfigWrapper {
}
