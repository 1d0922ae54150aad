package unnamed;

/** The access keys of a document chip read from its MRZ: document number, birth and expiry dates, CAN. */
public final class MrzKeys {
    public String documentNumber;
    public String birthDate;
    public String expiryDate;
    public String canNumber;
    public String idNumber;
    /** The keys are in use. */
    public boolean enabled;
    /** The chip is opened with the CAN instead of the MRZ keys. */
    public boolean canMode;

    public MrzKeys() {
    }

    public MrzKeys(String documentNumber, String birthDate, String expiryDate, String canNumber) {
        this.documentNumber = documentNumber;
        this.birthDate = birthDate;
        this.expiryDate = expiryDate;
        this.canNumber = canNumber;
    }
}
