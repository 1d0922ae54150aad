package unnamed;

/** The error part of an ML Kit log event: its error code. */
public final class ErrorInfo {
    public final ErrorCode errorCode;

    public ErrorInfo(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
