package unnamed;

/** Document identifier helpers. */
public final class DocumentCompanion {
    public static final String PASSPORT_ID = "XX_Passport_YYYY";

    /** True for the generic passport identifier, which has its own detector. */
    public static boolean isSpecialIdentifier(String identifier) {
        return identifier.equalsIgnoreCase(PASSPORT_ID);
    }
}
