package unnamed;

/** Errors of an NFC chip reading shown to the user: photo, fingerprint, access keys (BAC/PACE), connection. */
public enum NfcError {
    NFC_IMAGE_ERROR,
    NFC_FINGERPRINT_ERROR,
    NFC_PINS_ERROR,
    NFC_CONNECTION_ERROR
}
