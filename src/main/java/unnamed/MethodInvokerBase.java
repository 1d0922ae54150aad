package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

/** A caller of one method (such as an inline class's unbox method) with the given parameter types. */
public abstract class MethodInvokerBase implements InvocableMethod {
    public final Method method;
    public final List parameterTypes;
    public final Type returnType;

    public MethodInvokerBase(Method method, List parameterTypes) {
        this.method = method;
        this.parameterTypes = parameterTypes;
        this.returnType = method.getGenericReturnType();
    }
}
