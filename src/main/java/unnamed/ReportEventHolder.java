package unnamed;

/** The report module's telemetry log event being built (BackgroundTask kind 4): its config (a ReportEventConfig) and request. */
public final class ReportEventHolder {
    public Object data;
    public LocaleRequest request;
}
