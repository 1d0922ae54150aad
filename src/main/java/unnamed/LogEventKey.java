package unnamed;

/** The key naming which kind of ML Kit log event a LogEventMetrics counts. */
public final class LogEventKey {
}
