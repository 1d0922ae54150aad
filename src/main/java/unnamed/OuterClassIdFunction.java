/*
 * Kotlin function-reference object for ClassId.getOuterClassId, taking one argument. A single
 * INSTANCE serves every use. The owner, name and signature overrides give the reflection data, and
 * invoke() casts its argument, checks it for null and delegates to the getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class OuterClassIdFunction extends FunctionReference implements Function1 {
    public static final OuterClassIdFunction INSTANCE;

    static {
        // Arity 1, for the single ClassId receiver.
        INSTANCE = new OuterClassIdFunction(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ClassId.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: no parameters, returns ClassId.
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final Object invoke(Object obj) {
        ClassId p0 = (ClassId) obj;
        // A null argument throws here instead of reaching the getter.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.getOuterClassId();
    }

    public OuterClassIdFunction(int arity) {
        super(arity);
    }
}
