package unnamed;

import java.util.Optional;

/**
 * What the ML Kit telemetry loggers (LocaleHelper, ReportHelper, TaskHelper, StatusHelper) build a
 * request from, written from their callers in BackgroundTask: the app's ids, the SDK version when
 * known (else resolved from fallbackSource), their flag, and the sink the log events go to.
 */
public abstract class TelemetryLogger {
    public String clientId;
    public String sessionId;
    public Optional optionalName = Optional.empty();
    public FallbackName fallbackSource;
    public Integer flag;
    public TelemetrySink sink;
}
