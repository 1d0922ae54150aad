package unnamed;

/** One module's ML Kit telemetry logger (BackgroundTask), with its own cache of the system locale tags. */
public final class TaskHelper extends TelemetryLogger {
    /** The system locales' language tags, collected once. */
    public static ImmutableArrayList cachedLocales;
}
