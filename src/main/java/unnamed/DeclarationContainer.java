package unnamed;

import java.util.Collection;

/** A class or file facade that declares properties; jClass is its JVM class. */
public interface DeclarationContainer {
    Class getJClass();

    /** The constructors declared here (ConstructorRef items). */
    Collection getConstructors();

    /** The functions declared here with the given name (FunctionRef items). */
    Collection getFunctions(Identifier name);
}
