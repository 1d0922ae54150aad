/*
 * Follows the same allocation contract as ObjectInputStreamAllocator, but the reflected static
 * method takes a numeric constructor id instead of a class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectStreamClass.newInstance with the constructor id of Object. */
public final class ObjectStreamClassAllocator extends InstanceAllocator {
    public final int constructorId;
    public final Method newInstance;

    public ObjectStreamClassAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class target) throws IllegalAccessException, InvocationTargetException {
        // constructorId is fixed at construction and reused for every target, so each call passes
        // the same id with a different class; the int is autoboxed for invoke.
        return this.newInstance.invoke(null, target, this.constructorId);
    }
}
