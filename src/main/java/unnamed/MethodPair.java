/*
 * Pairs a getter method with a setter that, unlike the getter, is not null-checked, and derives
 * the property name from the getter alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class MethodPair extends PropertyAccessor {
    public final Method getterMethod;
    public final Method setterMethod;

    @Override
    public String getPropertyName() {
        return MathUtils.a(this.getterMethod);
    }

    public MethodPair(Method getterMethod, Method setterMethod) {
        super();
        Intrinsics.checkNotNullParameter(getterMethod, "getterMethod");
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }
}
