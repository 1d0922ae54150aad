package unnamed;

/** A class or file facade that declares properties; jClass is its JVM class. */
public interface DeclarationContainer {
    Class getJClass();
}
