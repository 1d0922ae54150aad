package unnamed;

/**
 * Which CAN location picture the NFC CAN dialog shows, by document type position (EnumUtils.ordinal):
 * 1 DNI 3.0, 2 DNI 4.0, 3 residence permit 2020, 0 none.
 */
public final class DocumentTypeMappings {
    public static final int[] values = {1, 2, 0, 3, 0, 0};

    private DocumentTypeMappings() {
    }
}
