package unnamed;

/** Switch table of NfcError for the NFC retry handling: 1-2 errors to retry (connection, image), 3 wrong access keys. */
public final class NfcErrorSwitchMap {
    public static final int[] $SwitchMap$unnamed$sP0 = new int[NfcError.values().length];

    static {
        $SwitchMap$unnamed$sP0[NfcError.NFC_CONNECTION_ERROR.ordinal()] = 1;
        $SwitchMap$unnamed$sP0[NfcError.NFC_IMAGE_ERROR.ordinal()] = 2;
        $SwitchMap$unnamed$sP0[NfcError.NFC_PINS_ERROR.ordinal()] = 3;
    }

    private NfcErrorSwitchMap() {
    }
}
