package unnamed;

import java.util.HashMap;

/**
 * Lazily filled map holding one LoggingClient per LoggingOptions.
 */
public final class InstanceCache {
    private final HashMap<Object, Object> instances;

    public InstanceCache(int initialCapacity) {
        this.instances = new HashMap<>(initialCapacity);
    }

    /** The instance for key, created on first request. */
    public synchronized Object get(Object key) {
        Object instance = this.instances.get(key);
        if (instance == null) {
            instance = new LoggingClient((LoggingOptions) key);
            this.instances.put(key, instance);
        }
        return instance;
    }
}
