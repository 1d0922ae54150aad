package unnamed;

import java.util.List;

/**
 * The ML Kit telemetry request of a log event, written from its callers in BackgroundTask kind 3:
 * the app, the system locales, the event key and name, the SDK version and the request version.
 */
public class LocaleRequest {
    public String clientId;
    public String sessionId;
    public List locales;
    public Boolean enabled;
    public String key;
    public String name;
    public String fallbackName;
    public Integer version;
}
