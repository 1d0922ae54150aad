package unnamed;

/** Receiver of analytics events forwarded from the crash reporter. */
public interface AnalyticsListener {
}
