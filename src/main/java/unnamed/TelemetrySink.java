package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where the ML Kit telemetry loggers send their log events (BackgroundTask): kept in order for the upload. */
public final class TelemetrySink {
    public final List<Object> sent = new ArrayList<>();

    public synchronized void send(Object event) {
        sent.add(event);
    }
}
