/*
 * Shared two-argument lambda that stores a numeric value into a SelfUpdatingFloatTarget's c field
 * and then calls its c method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatPropertySetter2 extends Lambda implements Function2 {
    public static final FloatPropertySetter2 INSTANCE = new FloatPropertySetter2(2);

    public FloatPropertySetter2(int arity) {
        super(arity);
    }

    // Atribui o valor float ao alvo e o atualiza
    @Override
    public final Object invoke(Object receiver, Object value) {
        SelfUpdatingFloatTarget target = (SelfUpdatingFloatTarget) receiver;
        // Any Number is accepted and narrowed, so an Integer 3 becomes 3.0f and a Double loses
        // precision.
        float f = ((Number) value).floatValue();
        Intrinsics.checkNotNullParameter(target, "$this$set");
        target.c = f;
        target.c();
        return Unit.INSTANCE;
    }
}
