/*
 * Kotlin function reference to the ReflectedMethod constructor that takes a
 * java.lang.reflect.Method. invoke wraps its argument in a new ReflectedMethod. The owner, name
 * and JVM signature overrides describe that constructor to Kotlin reflection; "<init>" with
 * descriptor "(Ljava/lang/reflect/Method;)V" names a constructor taking one Method and returning
 * void.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MethodConstructorReference extends FunctionReference implements Function1 {
    public static final MethodConstructorReference INSTANCE = new MethodConstructorReference(1);

    public MethodConstructorReference(int arity) {
        super(arity);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReflectedMethod.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final Object invoke(final Object o) {
        final Method method = (Method) o;
        // A null argument fails here, before any ReflectedMethod is created.
        Intrinsics.checkNotNullParameter(method, "p0");
        return new ReflectedMethod(method);
    }
}
