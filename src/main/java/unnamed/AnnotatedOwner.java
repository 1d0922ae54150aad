package unnamed;

/** A declaration with its annotations. */
public interface AnnotatedOwner extends Annotatable {
    Annotations getAnnotations();
}
