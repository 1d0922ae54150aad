package unnamed;

/**
 * Recognises the placeholder declarations made for unresolved references.
 */
public final class ErrorTypes {

    /** True for an error declaration, or one that sits directly in an error declaration. */
    public static boolean isError(Expression declaration) {
        if (declaration == null) {
            return false;
        }
        if (isErrorName(declaration)) {
            return true;
        }
        return declaration instanceof DeclarationNode && isErrorName(((DeclarationNode) declaration).getContainingDeclaration());
    }

    private static boolean isErrorName(Expression declaration) {
        return declaration != null && declaration.getName() != null && declaration.getName().toString().startsWith("<ERROR");
    }
}
