package unnamed;

import java.lang.reflect.Method;

/**
 * Function reference to the ReflectedMethod constructor that takes a Method; its name and
 * signature are reported in JVM descriptor form.
 */
public final class MethodConstructorReference extends FunctionRefBase implements DocumentImage {
    public static final MethodConstructorReference INSTANCE = new MethodConstructorReference(1);

    public MethodConstructorReference(int arity) {
        super(arity);
    }

    @Override
    public final ClassRef getOwner() {
        return ReflectionSupport.factory.classFor(ReflectedMethod.class);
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
        // A null Method is rejected before any construction.
        NullChecks.checkParameter(method, "p0");
        return new ReflectedMethod(method);
    }
}
