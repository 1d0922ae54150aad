/*
 * Deferred lookup whose result depends on caseIndex. Case 0 returns the Any type from the builtins
 * of resolver.a. Any other index builds one deprecation-style annotation with a WARNING level and
 * a fixed message, wrapped in Annotations. Each invoke recomputes its result; nothing is cached
 * here.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyTypeLookup extends Lambda implements Function0 {
    public final int caseIndex;


    public final JvmBuiltInsCustomizer resolver;

    public LazyTypeLookup(JvmBuiltInsCustomizer resolver, int i) {
        super(0);
        this.caseIndex = i;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        JvmBuiltInsCustomizer resolver = this.resolver;
        // Only 0 has its own branch; every other caseIndex, including negative ones, takes the
        // default branch.
        switch (caseIndex) {
            case 0:
                SimpleType anyType = resolver.a.getBuiltIns().getAnyType();
                Intrinsics.checkNotNullExpressionValue(anyType, "getAnyType(...)");
                return anyType;
            default:
                List annotations = CollectionsKt.listOf(DeprecatedAnnotationFactory.a(resolver.a.getBuiltIns(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", true));
                // An empty list returns Annotations.EMPTY instead of being wrapped in Annotations.
                if (annotations.isEmpty()) {
                    return Annotations.EMPTY;
                }
                return new Annotations(annotations);
        }
    }
}
