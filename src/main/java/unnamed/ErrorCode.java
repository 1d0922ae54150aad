package unnamed;

/** The error code of an ML Kit log event; ErrorCodeEncoder writes it as the errorCode field. */
public final class ErrorCode {
}
