package unnamed;

/** Annotation classes that the annotation loader treats specially. */
public final class SpecialAnnotations {
    /** java.lang.annotation.Repeatable: its value names the container class of the repeated annotation. */
    public static final ClassId markerClassId = new ClassId("java.lang.annotation", "Repeatable");

    private SpecialAnnotations() {
    }
}
