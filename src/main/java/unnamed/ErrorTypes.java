package unnamed;

import java.util.Collections;

/**
 * Makes the types that stand for unresolved ones, and recognises them and the placeholder
 * declarations made for unresolved references.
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

    /** A type standing for one that could not be resolved, for the reason kind gives. */
    public static SimpleType create(ErrorKind kind) {
        return new SimpleTypeImpl(new ErrorTypeConstructor(kind), Collections.emptyList(), false, TypeAttributes.Empty, MemberScopes.EMPTY);
    }

    /** True for an error type, or a flexible type whose lower bound is one. */
    public static boolean isError(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof TypeBounds) {
            unwrapped = ((TypeBounds) unwrapped).lowerBound;
        }
        return unwrapped.getKey() instanceof ErrorTypeConstructor;
    }

    private static boolean isErrorName(Expression declaration) {
        return declaration != null && declaration.getName() != null && declaration.getName().toString().startsWith("<ERROR");
    }
}
