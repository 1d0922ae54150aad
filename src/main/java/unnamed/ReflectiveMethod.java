/*
 * Bound reflective caller that invokes a Method on a fixed target: invoke checks the argument
 * array through ArgumentChecker, then calls the method with the stored target as receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveMethod extends ReflectionCaller implements BoundCaller {
    public final Object target;

    public ReflectiveMethod(Method method, Object target) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
        // Unlike method, target is not null-checked; it is the receiver passed on every call.
        this.target = target;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        ArgumentChecker.checkArguments(this, args);
        return callMethod(args, this.target);
    }
}
