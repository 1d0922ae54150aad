package unnamed;

/** The error code of an ML Kit log event; ErrorCodeEncoder writes it as the errorCode field. */
public final class ErrorCode {
    public static final ErrorCode NO_ERROR = new ErrorCode(0);
    public static final ErrorCode UNKNOWN_ERROR = new ErrorCode(1);
    public static final ErrorCode MODEL_NOT_DOWNLOADED = new ErrorCode(2);

    public final int value;

    private ErrorCode(int value) {
        this.value = value;
    }
}
