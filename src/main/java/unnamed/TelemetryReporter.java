package unnamed;

/** Logs telemetry messages of the capture SDKs that carry a plain tag instead of a telemetry event. */
public final class TelemetryReporter {
    private TelemetryReporter() {
    }

    /** Logs the formatted message under the tag. */
    public static void report(String tag, String format, Object... args) {
        Logger2.logMessage(tag, args.length == 0 ? format : String.format(format, args));
    }
}
