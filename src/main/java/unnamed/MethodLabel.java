/*
 * Named item wrapping a reflected Method; getName computes its name on each call through
 * MathUtils.a.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodLabel extends NamedItem {
    public final Method method;

    public MethodLabel(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final String getName() {
        return MathUtils.a(this.method);
    }
}
