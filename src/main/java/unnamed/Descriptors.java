package unnamed;

/** Lookups on declarations through their containing module. */
public final class Descriptors {
    private Descriptors() {
    }

    /** The built-ins of the module that contains declaration. */
    public static KotlinBuiltIns builtIns(Expression declaration) {
        Expression current = declaration;
        while (current != null && !(current instanceof ModuleDescriptor)) {
            current = current instanceof DeclarationNode ? ((DeclarationNode) current).getContainingDeclaration() : null;
        }
        if (current == null) {
            throw new IllegalStateException("Descriptor without a containing module: " + declaration);
        }
        return ((ModuleDescriptor) current).getBuiltIns();
    }
}
