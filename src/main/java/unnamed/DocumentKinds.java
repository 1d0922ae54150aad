package unnamed;

import java.util.Locale;

/** Classifies document codes (e.g. "XX_Passport_YYYY"). */
public final class DocumentKinds {
    private DocumentKinds() {
    }

    /** True for a passport document code. */
    public static boolean isPassport(String documentCode) {
        return documentCode != null && documentCode.toLowerCase(Locale.ROOT).contains("passport");
    }
}
