package unnamed;

/**
 * A constructor of a class.
 */
public interface ConstructorDeclaration extends CallableDeclaration {
}
