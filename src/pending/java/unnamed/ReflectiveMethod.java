package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes the wrapped Method on the target object given at construction.
 */
public final class ReflectiveMethod extends AbstractMethod implements Caller {
    public final Object target;

    public ReflectiveMethod(Method method, Object target) {
        super(method, false, 4);
        Intrinsics.checkNotNullParameter(method, "method");
        this.target = target;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        // Arguments are checked against this caller before the reflective call.
        ArgumentChecker.check(this, args);
        return invokeMethod(args, this.target);
    }
}
