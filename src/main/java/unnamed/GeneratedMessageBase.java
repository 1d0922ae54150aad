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

    /** Runs the numbered operation for this message type. */
    public abstract Object dynamicMethod(int operation);

    /** A new builder for this message type (operation 5). */
    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
