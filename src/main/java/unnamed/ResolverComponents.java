/*
 * Bundles the resolver's services into one holder that is never changed after construction: the
 * constructor stores each argument in the final field of the same name, and ResolutionContext
 * reads module through getModule. Nothing here checks the arguments, so a null is stored as is and
 * only shows up when a reader uses that field.
 */
package unnamed;

/** The services of the Java declarations resolver, shared by every resolution context. */
public final class ResolverComponents {
    public final StorageManager storage;
    public final ClassFinder finder;
    /**
     * Most services are typed Object, so readers must cast them, and the compiler can't catch a
     * service stored in the wrong field.
     */
    public final Object binaryClassFinder;
    public final Object deserializedResolver;
    public final Object signaturePropagator;
    public final Object errorReporter;
    public final Object resolverCache;
    public final Object initializerEvaluator;
    public final Object samResolver;
    public final Object sourceElementFactory;
    public final Object moduleClassResolver;
    public final Object packagePartProvider;
    public final Object supertypeLoopChecker;
    /**
     * ResolutionContext.getModule returns this field, so every context built on the same instance
     * reports the same module.
     */
    public final ModuleDescriptor module;
    public final Object reflectionTypes;
    public final QualifierResolver annotationResolver;
    public final Object signatureEnhancement;
    public final Object classesTracker;
    public final Object settings;
    public final Object typeChecker;
    public final Object enhancementState;
    public final Object moduleResolver;

    /**
     * Argument order matters: eighteen of the twenty-two parameters are Object, so swapping two of
     * them still compiles and leaves services in the wrong fields.
     */
    public ResolverComponents(StorageManager storage, ClassFinder finder, Object binaryClassFinder, Object deserializedResolver,
                              Object signaturePropagator, Object errorReporter, Object resolverCache, Object initializerEvaluator,
                              Object samResolver, Object sourceElementFactory, Object moduleClassResolver, Object packagePartProvider,
                              Object supertypeLoopChecker, ModuleDescriptor module, Object reflectionTypes,
                              QualifierResolver annotationResolver, Object signatureEnhancement, Object classesTracker,
                              Object settings, Object typeChecker, Object enhancementState, Object moduleResolver) {
        this.storage = storage;
        this.finder = finder;
        this.binaryClassFinder = binaryClassFinder;
        this.deserializedResolver = deserializedResolver;
        this.signaturePropagator = signaturePropagator;
        this.errorReporter = errorReporter;
        this.resolverCache = resolverCache;
        this.initializerEvaluator = initializerEvaluator;
        this.samResolver = samResolver;
        this.sourceElementFactory = sourceElementFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.packagePartProvider = packagePartProvider;
        this.supertypeLoopChecker = supertypeLoopChecker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.annotationResolver = annotationResolver;
        this.signatureEnhancement = signatureEnhancement;
        this.classesTracker = classesTracker;
        this.settings = settings;
        this.typeChecker = typeChecker;
        this.enhancementState = enhancementState;
        this.moduleResolver = moduleResolver;
    }
}
