package unnamed;

/** Lookups on declarations through their containing module. */
public final class Descriptors {
    /** The delegated properties of SelectDocumentActivity (its view model). */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity.class, "viewModel", "getViewModel()Lunnamed/SelectDocumentViewModel;", 0))
    };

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
