package unnamed;

public final class AnnotationTargetTypeResolver extends LambdaBase implements Function1 {
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver(1);

    public AnnotationTargetTypeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleHandle module = (ModuleHandle) obj;
        Intrinsics.g(module, "module");
        ClassHandle found = SharedFactories.findClass(AnnotationTargetMapping.TARGET_ID, module.builtIns().lookup(KnownNames.ANNOTATION_TARGET));
        CachedEntity result = found != null ? ((TypedClassHandle) found).getType() : null;
        // A missing class or type yields an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE
        // rather than null.
        return result == null ? ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : result;
    }
}
