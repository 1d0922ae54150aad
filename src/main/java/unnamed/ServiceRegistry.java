package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Registry of the SDK services: one instance per service class, made on first registration. */
public final class ServiceRegistry {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    /** Returns the registered instance of the service class, making it with its no-argument constructor first. */
    public static synchronized <T> T register(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
