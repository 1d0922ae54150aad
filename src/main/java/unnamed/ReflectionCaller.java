package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Unit;

/**
 * A reflective caller of a method. defaults is the Kotlin default-argument mask: bit 2 takes
 * requiresInstance from the method (not static), bit 4 takes the method's own parameter types.
 */
public abstract class ReflectionCaller extends ExecutableMember {
    public final boolean isVoidMethod;

    public ReflectionCaller(Method method, boolean requiresInstance, int defaults) {
        super(method, method.getGenericReturnType(),
                ((defaults & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance) ? method.getDeclaringClass() : null,
                method.getGenericParameterTypes());
        this.isVoidMethod = kotlin.jvm.internal.Intrinsics.areEqual(method.getReturnType(), Void.TYPE);
    }

    /** Invokes the method on instance; a void method gives Unit. */
    public final Object callMethod(Object[] args, Object instance) throws IllegalAccessException, InvocationTargetException {
        Object result = ((Method) this.member).invoke(instance, args);
        return this.isVoidMethod ? Unit.INSTANCE : result;
    }
}
