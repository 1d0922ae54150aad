package unnamed;

/**
 * Access keys of an NFC chip: the MRZ data for BAC (document number, birth and expiry dates) or
 * the card access number for PACE; enabled once the user may edit them.
 */
public final class MrzKeys {
    public String documentNumber;
    public String birthDate;
    public String expiryDate;
    public String canNumber;
    public boolean canMode;
    public boolean enabled;

    public MrzKeys() {
    }

    /** Keys read from the document; a non-empty card access number selects PACE with the CAN. */
    public MrzKeys(String documentNumber, String birthDate, String expiryDate, String canNumber) {
        this.documentNumber = documentNumber;
        this.birthDate = birthDate;
        this.expiryDate = expiryDate;
        this.canNumber = canNumber;
        this.canMode = canNumber != null && !canNumber.isEmpty();
    }
}
