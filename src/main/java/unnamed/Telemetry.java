package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Telemetry of the capture SDKs: a local stand-in for the outside telemetry service that records
 * the events in memory (and in the Android log) and hands them over on {@link #flush()}.
 */
public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();

    private static final String TAG = "Telemetry";
    private static final List<String> events = new ArrayList<>();
    private static TelemetryConfig config;

    private Telemetry() {
    }

    /** Starts recording with the given settings. */
    public static synchronized void start(TelemetryConfig telemetryConfig) {
        config = telemetryConfig;
    }

    /** The settings recording was started with, or null before start. */
    public static synchronized TelemetryConfig getConfig() {
        return config;
    }

    /** Records the event with a message formatted from the format and its arguments. */
    public static synchronized void log(TelemetryEvent event, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        String entry = event.name() + ": " + message;
        events.add(entry);
        Log.i(TAG, entry);
    }

    /** The events recorded since the last flush. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** Hands the recorded events over (to the Android log) and clears them. */
    public static synchronized void flush() {
        Log.i(TAG, "flush " + events.size() + " events" + (config == null ? "" : " of " + config.serviceId));
        events.clear();
    }
}
