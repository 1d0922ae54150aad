/*
 * Resolves a module's annotation-target type. It looks up a built-in entry by
 * KnownNames.ANNOTATION_TARGET and searches it for the class that
 * AnnotationTargetMapping.TARGET_ID names. It returns that class's type when one is found.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnotationTargetTypeResolver extends Lambda implements Function1 {
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver(1);

    public AnnotationTargetTypeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor module = (ModuleDescriptor) obj;
        Intrinsics.checkNotNullParameter(module, "module");
        TypedDescriptor found = SharedFactories.findClass(AnnotationTargetMapping.TARGET_ID, module.getBuiltIns().lookup(KnownNames.ANNOTATION_TARGET));
        // The found descriptor may have no type, so a null result here also falls through to the
        // error type below.
        CachedEntity result = found != null ? ((TypedDescriptor) found).getType() : null;
        // Callers always get a type back, never null: an unresolved target becomes an error type
        // of kind UNMAPPED_ANNOTATION_TARGET_TYPE.
        return result == null ? ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : result;
    }
}
