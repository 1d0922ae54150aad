package unnamed;

/**
 * A property declaration.
 */
public interface PropertyDecl extends CallableDeclaration {
    /** The extension receiver parameter, or null when the property is not an extension. */
    Object getReceiverParameter();
}
