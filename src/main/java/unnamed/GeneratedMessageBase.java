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

    /** A modifiable copy of a repeated field, with room to grow: 10 elements when empty, else twice its size. */
    public static IntList mutableCopy(IntList list) {
        int size = list.size();
        return list.withOffset(size == 0 ? 10 : size * 2);
    }

    /** A modifiable copy of a repeated int64 field, as mutableCopy(IntList). */
    public static ChildDescriptorContract mutableCopy(ChildDescriptorContract list) {
        return (ChildDescriptorContract) mutableCopy((IntList) list);
    }

    /** A new builder for this message type (operation 5). */
    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
