package unnamed;

/** The components of the measurement service: its logger, preferences, flags, event client and the resource it releases when cleaned up. */
public final class ServiceHolder {
    public EventLogger logger;
    public MeasurementPrefs prefs;
    public ConfigFlags flags;
    public EventClient eventClient;
    public Resource resource;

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
