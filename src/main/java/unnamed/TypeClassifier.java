package unnamed;

/** The classifier of a type (a class or type parameter declaration), and its original declaration. */
public interface TypeClassifier {
    TypeClassifier getOriginal();
}
