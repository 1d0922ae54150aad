package unnamed;

/** What the selfie smile challenge asks the user for. */
public enum SmileRequest {
    SELFIE_SMILING_REQUEST,
    SELFIE_SMILE_MORE,
    SELFIE_SERIOUS_REQUEST,
    SELFIE_SERIOUS_MORE
}
