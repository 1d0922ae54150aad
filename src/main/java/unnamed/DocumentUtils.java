package unnamed;

import java.util.Locale;

/** Checks on the document identifiers of the resources database ("CC_Type_Year", e.g. "XX_Passport_YYYY") and on document type names. */
public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** True when the identifier names a passport. */
    public static boolean isPassport(String documentId) {
        return documentId != null && documentId.toLowerCase(Locale.ROOT).contains("passport");
    }

    /** True when the identifier names a document read through its bidi (barcode) codes. */
    public static boolean isBidiCode(String documentId) {
        return documentId != null && documentId.toLowerCase(Locale.ROOT).contains("bidi");
    }

    /** True when a document type is given (not null nor blank). */
    public static boolean isDocument(String documentType) {
        return documentType != null && !documentType.trim().isEmpty();
    }
}
