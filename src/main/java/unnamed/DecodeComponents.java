package unnamed;

/** The services that deserialized declarations share: the annotation loader. */
public final class DecodeComponents {
    public final AnnotationLoader annotationLoader;

    public DecodeComponents(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }
}
