package unnamed;

/** A call to the measurement service (BackgroundTask): the app it is for, when it was made, and whether it is sent again. */
public final class RequestResult {
    public final String appId;
    public final long createdAt;
    public final boolean resend;

    public RequestResult(String appId, long createdAt, boolean resend) {
        this.appId = appId;
        this.createdAt = createdAt;
        this.resend = resend;
    }
}
