package unnamed;

/** Fully qualified names of built-in classes. */
public final class KnownNames {
    public static final FqName ANNOTATION_TARGET = new FqName("kotlin.annotation.Target");

    private KnownNames() {
    }
}
