/*
 * A Kotlin function reference that turns a reflected Constructor into a ConstructorWrapper. Its
 * name, owner and JVM signature report it as that class's constructor taking a Constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ConstructorReference extends FunctionReference implements Function1 {
    public static final ConstructorReference INSTANCE;

    /**
     * The int passed to FunctionReference is the arity; the shared instance passes 1, matching
     * invoke's single argument.
     */
    public ConstructorReference(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        Constructor constructor = (Constructor) p1;
        // A null argument fails here, before any wrapper is built.
        Intrinsics.checkNotNullParameter(constructor, "");
        return new ConstructorWrapper(constructor);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConstructorWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    static {
        INSTANCE = new ConstructorReference(1);
    }
}
