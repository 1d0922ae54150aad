/*
 * A singleton Kotlin function reference to Member.isSynthetic, usable wherever a Function1 is
 * expected. getOwner, getSignature and getName describe the referenced method for Kotlin
 * reflection.
 */
package unnamed;

import java.lang.reflect.Member;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class IsSyntheticReference extends FunctionReference implements Function1 {

    public static final IsSyntheticReference INSTANCE = new IsSyntheticReference(1);

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Member. A null argument is rejected with an exception naming p0,
        // and the result is boxed as a Boolean.
        Member member = (Member) value;
        Intrinsics.checkNotNull(member, "p0");
        return member.isSynthetic();
    }

    public IsSyntheticReference(int arity) {
        super(arity);
    }
}
