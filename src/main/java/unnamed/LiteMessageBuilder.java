package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of a LiteMessage: edits a mutable instance made from the default one. Once built the
 * instance is handed out, and copyOnWrite gives the builder a fresh copy to go on with.
 */
public abstract class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    public boolean isBuilt;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(null, 4);
        this.isBuilt = false;
    }

    /** Replaces the instance with a new one holding the same field values. */
    public void copyOnWrite() {
        LiteMessage copy = (LiteMessage) instance.dynamicMethod(null, 4);
        try {
            for (Class<?> type = instance.getClass(); type != LiteMessage.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        instance = copy;
        isBuilt = false;
    }

    /** Hands out the instance without checking required fields; later edits copy it first. */
    public LiteMessage buildPartial() {
        isBuilt = true;
        return instance;
    }

    /** Like buildPartial, but refuses a message whose memoized initialized flag is 0. */
    public LiteMessage build() {
        LiteMessage result = buildPartial();
        Object initialized = result.dynamicMethod(result, 1);
        if (initialized instanceof Byte && (Byte) initialized == 0) {
            throw new UninitializedException();
        }
        return result;
    }
}
