package unnamed;

import android.content.Context;

/** The SDK telemetry service as registered in the {@link ServiceRegistry}: set up with a configuration, then started. */
public final class TelemetryService {
    private TelemetryConfig config;

    /** Keeps the settings for the context's SDK run; returns this service. */
    public TelemetryService initialize(Context context, TelemetryConfig config) {
        this.config = config;
        return this;
    }

    /** Starts recording telemetry events with the settings given to initialize. */
    public void start() {
        Telemetry.start(config);
    }
}
