package unnamed;

/** Position of an NFC document type code in the per-type tables (DocumentTypeMappings.values). */
public final class EnumUtils {
    private EnumUtils() {
    }

    /**
     * Codes run from 1 (DNI 3.0), 2 (DNI 4.0), 3 (NIE 2011), 4 (residence permit 2020), 5 (passport)
     * to 6 (any other document), so the position is the code minus one.
     */
    public static int ordinal(int documentType) {
        return documentType - 1;
    }
}
