package unnamed;

/** Java annotation targets mapped to Kotlin's: TARGET_ID names the annotation parameter they go to. */
public final class AnnotationTargetMapping {
    public static final Identifier TARGET_ID = Identifier.identifier("value");

    private AnnotationTargetMapping() {
    }
}
