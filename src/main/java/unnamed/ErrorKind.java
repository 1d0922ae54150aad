package unnamed;

/** Why a type could not be resolved. */
public enum ErrorKind {
    UNMAPPED_ANNOTATION_TARGET_TYPE("Unmapped annotation target type");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
