package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages whose operations all go through one dynamicMethod entry point.
 * Operations are numbered 1 to 7 (see MessageDispatch.METHODS).
 */
public abstract class GeneratedMessageBase {
    private static final Map<Class<?>, GeneratedMessageBase> defaultInstances = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class, done once in each class's static block. */
    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageBase defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** The registered default instance of a message class, loading (initializing) the class first if it has not registered yet. */
    public static GeneratedMessageBase getDefaultInstance(Class<?> messageClass) {
        GeneratedMessageBase defaultInstance = defaultInstances.get(messageClass);
        if (defaultInstance == null) {
            try {
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaultInstance = defaultInstances.get(messageClass);
        }
        return defaultInstance;
    }

    /** Runs the numbered operation for this message type. */
    public abstract Object dynamicMethod(int operation);

    /** A new builder for this message type (operation 5). */
    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
