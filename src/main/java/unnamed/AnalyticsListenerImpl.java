package unnamed;

/** Analytics listener that logs through the measurement SDK's client. */
public class AnalyticsListenerImpl implements AnalyticsListener {
    public final Sdk sdk;

    public AnalyticsListenerImpl(Sdk sdk) {
        this.sdk = sdk;
    }

    /** The measurement SDK: its client queues the logging tasks. */
    public static final class Sdk {
        public final Object client;

        public Sdk(MeasurementClient client) {
            this.client = client;
        }
    }
}
