package unnamed;

/** A crash report to send, with the session it belongs to. */
public final class ReportRequest {
    public final Object report;
    public final String sessionId;

    public ReportRequest(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }
}
