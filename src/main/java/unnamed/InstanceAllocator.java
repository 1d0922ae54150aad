/*
 * Chooses a reflective way to create instances once, at class initialization, and publishes it as
 * INSTANCE. Strategies are tried in a fixed order: sun.misc.Unsafe, then ObjectStreamClass, then
 * ObjectInputStream. Any exception in one step is swallowed and the next step is tried, with
 * UnsupportedInstanceAllocator as the final choice, so INSTANCE is never null.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {

    public abstract Object allocate(Class target) throws IllegalAccessException, InvocationTargetException;

    public static final InstanceAllocator INSTANCE;

    static {
        // Try each allocation strategy in turn, falling back to the next one on failure
        InstanceAllocator as = null;
        try {
            // try private class sun.misc.Unsafe
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // theUnsafe is a static field, so it is read with a null receiver.
            Object unsafe = field.get(null);
            Method allocateFn = unsafeClass.getMethod("allocateInstance", Class.class);
            as = new UnsafeInstanceAllocator(allocateFn, unsafe);
        } catch (Exception ignored) {}

        // Runs only if the Unsafe path left as null.
        if (as == null) {
            try {
                // try private class java.io.ObjectStreamClass
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                newInstanceMethod.setAccessible(true);
                // The constructor id is computed once for Object.class and handed to the allocator
                // for reuse.
                final int constructorId = (Integer)newInstanceMethod.invoke(null, Object.class);

                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                as = new ObjectStreamClassAllocator(constructorId, newInstance);
            } catch (Exception ignored) {}
        }

        if (as == null) {
            try {
                //try private ObjectInputStream methods
                Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                newInstanceMethod.setAccessible(true);
                as = new ObjectInputStreamAllocator(newInstanceMethod);
            } catch (Exception ignored) {}
        }
        // Reached only when all three reflective lookups failed.
        if (as == null) {
            as = new UnsupportedInstanceAllocator();
        }
        INSTANCE = as;
    }

}
