package unnamed;

/** A constructor of a class: whether it is the primary one, and its class. */
public interface ConstructorRef extends CallableRef {
    boolean isPrimary();

    DeclarationContainer getContainingDeclaration();
}
