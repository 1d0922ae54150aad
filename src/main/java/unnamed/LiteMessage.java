package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages whose operations go through dynamicMethod(message, method).
 * Methods are numbered 1 to 7: get memoized initialized flag, set it, message info, new instance,
 * new builder, default instance, parser.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class, done once in each class's static block. */
    public static void registerDefaultInstance(Class<?> messageClass, LiteMessage defaultInstance) {
        defaultInstances.put(messageClass, defaultInstance);
    }

    /** Runs the numbered method for this message type. */
    public abstract Object dynamicMethod(LiteMessage message, int method);

    /** A field-by-field copy of this message; the class must implement Cloneable. */
    protected Object cloneMessage() throws CloneNotSupportedException {
        return super.clone();
    }
}
