package unnamed;

/** The analytics service: the value it keeps under a key. */
public interface AnalyticsService {
    Object lookup(String key);
}
