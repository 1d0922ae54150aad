package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntTypeProvider extends TypedConstantValue {
    public IntTypeProvider(int i) {
        super(i);
    }

    @Override // unnamed.TypedConstantValue
    public final CachedEntity a(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        builtIns.getClass();
        // A null INT type goes to Intrinsics.throwNpe() and then throws, so null is never returned.
        SimpleType intType = builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
        if (intType == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return intType;
    }
}
