package unnamed;

/** Holds the analytics controller that values are looked up through. */
public final class AnalyticsHolder {
    public AnalyticsController helper;
}
