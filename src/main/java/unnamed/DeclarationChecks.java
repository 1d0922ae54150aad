package unnamed;

/**
 * Checks on declarations.
 */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** Whether declaration is an entry of an enum class. */
    public static boolean isEnumEntry(Object declaration) {
        return declaration instanceof ClassDescriptor && ((ClassDescriptor) declaration).getKind() == ClassKind.ENUM_ENTRY;
    }
}
