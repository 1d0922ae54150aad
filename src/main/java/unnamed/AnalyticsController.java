package unnamed;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The analytics component of an app: its service once set up, the consent settings stored for
 * each app id, the app instance id of each app, and its log.
 */
public final class AnalyticsController {
    public AnalyticsService service;
    public final EventLogger logger = new EventLogger();
    private final ConcurrentHashMap<String, ConsentSettings> settings = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> instanceIds = new ConcurrentHashMap<>();

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
        if (service == null) {
            throw new IllegalStateException("Analytics is not initialized");
        }
    }

    /** The consent settings stored for the app; none set yet when nothing was stored. */
    public ConsentSettings getSettings(String appId) {
        ConsentSettings stored = settings.get(appId);
        return stored != null ? stored : new ConsentSettings();
    }

    /** The app instance id of the request's app, made once. */
    public AppInstanceId getInstanceId(ConsentRequest request) {
        return new AppInstanceId(instanceIds.computeIfAbsent(request.appId, appId -> UUID.randomUUID().toString()));
    }

    public EventLogger getLogger() {
        return logger;
    }

    /** An app instance id. */
    public static final class AppInstanceId {
        private final String id;

        public AppInstanceId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
