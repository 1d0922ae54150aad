package unnamed;

/** The event statistics message LogEventStatsEncoder writes (logEventKey, eventCount, inferenceDurationStats). */
public final class LogEventStats {
}
