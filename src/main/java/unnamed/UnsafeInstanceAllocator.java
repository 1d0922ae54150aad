/*
 * Makes an instance of a class without running any of its constructors, by invoking the
 * allocateInstance method it is given on the Unsafe object it holds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through sun.misc.Unsafe.allocateInstance. */
public final class UnsafeInstanceAllocator extends InstanceAllocator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeInstanceAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocate(Class target) throws IllegalAccessException, InvocationTargetException {
        // An exception thrown inside allocateInstance reaches the caller wrapped in
        // InvocationTargetException.
        return this.allocateInstance.invoke(this.unsafe, target);
    }
}
