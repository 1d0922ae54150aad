package unnamed;

/**
 * A function declaration.
 */
public interface FunctionDecl extends CallableDeclaration {
    /** The extension receiver parameter, or null when the function is not an extension. */
    Object getReceiverParameter();
}
