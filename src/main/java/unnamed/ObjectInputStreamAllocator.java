/*
 * Wraps a reflected static method so that InstanceAllocator callers can create objects without
 * using the target's own constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectInputStream.newInstance, running Object's constructor. */
public final class ObjectInputStreamAllocator extends InstanceAllocator {
    public final Method newInstance;

    public ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class target) throws IllegalAccessException, InvocationTargetException {
        // The receiver is null because the method is static; reflection failures surface as the
        // declared checked exceptions.
        return this.newInstance.invoke(null, target, Object.class);
    }
}
