package unnamed;

/** Document identifier helpers. */
public final class DocumentCompanion {

    /** True for the generic "XX" identifiers (any passport, any document), which have no document-specific detection data. */
    public static boolean isSpecialIdentifier(String identifier) {
        return identifier.startsWith("XX");
    }
}
