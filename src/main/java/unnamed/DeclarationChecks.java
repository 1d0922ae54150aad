package unnamed;

/**
 * Checks on declarations.
 */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** Whether the container is a value (inline) class: its JVM class carries @JvmInline. */
    public static boolean isValueClass(DeclarationContainer container) {
        return container.getJClass().isAnnotationPresent(kotlin.jvm.JvmInline.class);
    }

    /** Whether declaration is an entry of an enum class. */
    public static boolean isEnumEntry(Object declaration) {
        return declaration instanceof ClassDescriptor && ((ClassDescriptor) declaration).getKind() == ClassKind.ENUM_ENTRY;
    }
}
