package unnamed;

/** The components of the measurement service: its logger, preferences, flags, event client, the resource it releases when cleaned up, its worker, event helper and remote-service client. */
public final class ServiceHolder {
    public EventLogger logger;
    public MeasurementPrefs prefs;
    public ConfigFlags flags;
    public EventClient eventClient;
    public Resource resource;
    public android.content.Context context;
    public TaskExecutor taskExecutor;
    public EventBundler eventBundler;
    public MeasurementServiceClient client;

    /** The client of the remote measurement service. */
    public MeasurementServiceClient getClient() {
        return client;
    }

    public static void requireReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireReady(component);
    }

    public static void requireLogger(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requirePrefs(MeasurementPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Resource resource) {
        if (resource == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireEventClient(EventClient client) {
        if (client == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
