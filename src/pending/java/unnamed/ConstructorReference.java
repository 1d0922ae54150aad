package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionRefBase implements Printable {
    public static final ConstructorReference INSTANCE;

    public ConstructorReference(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        Constructor constructor = (Constructor) p1;
        RuntimeChecks.checkNotNullParameter(constructor, "");
        return new ConstructorWrapper(constructor);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final ClassRef getOwner() {
        return ClassRefs.factory.classRef(ConstructorWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    static {
        INSTANCE = new ConstructorReference(1);
    }
}
