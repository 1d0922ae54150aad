package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticReference extends FunctionRef implements Lambda1 {

    /**
     * This is the shared instance, with an arity of 1 for its single Member argument.
     */
    public static final IsSyntheticReference INSTANCE = new IsSyntheticReference(1);

    @Override
    public final ClassRef getOwner() {
        return ClassRefs.factory.getOrCreate(Member.class);
    }

    @Override
    public final String getSignature() {
        // This is the JVM descriptor: no parameters, returning a boolean (Z).
        return "isSynthetic()Z";
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final Object invoke(Object value) {
        Member member = (Member) value;
        NullChecks.checkNotNull(member, "p0");
        // The primitive result is autoboxed to Boolean to fit the Object return type.
        return member.isSynthetic();
    }

    public IsSyntheticReference(int arity) {
        super(arity);
    }
}
