package unnamed;

/** Overall result of the onboarding shown on the summary: none yet, passed, or failed. */
public enum ResultStatus {
    NONE,
    SUCCESS,
    FAILURE
}
