package unnamed;

import java.util.HashMap;

/** The lifecycle event methods of each observer class, found once by reflection and kept. */
public final class ReflectionCache {
    public static final ReflectionCache INSTANCE = new ReflectionCache();

    private final HashMap<Class<?>, ReflectiveRegistry> infos = new HashMap<>();

    public synchronized ReflectiveRegistry getInfo(Class<?> observerClass) {
        ReflectiveRegistry info = infos.get(observerClass);
        if (info == null) {
            info = new ReflectiveRegistry(observerClass);
            infos.put(observerClass, info);
        }
        return info;
    }
}
