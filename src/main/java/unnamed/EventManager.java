package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The measurement's event store as BackgroundTask kind 11 uses it: events are queued in order with the app they are for. */
public final class EventManager {
    /** One queued event and its app. */
    public static final class Queued {
        public final EventRecord event;
        public final String appId;

        Queued(EventRecord event, String appId) {
            this.event = event;
            this.appId = appId;
        }
    }

    public final EventBundler eventBundler;
    public final ErrorReporter errorReporter;
    public final List<Queued> queue = new ArrayList<>();

    public EventManager(EventBundler eventBundler, ErrorReporter errorReporter) {
        this.eventBundler = eventBundler;
        this.errorReporter = errorReporter;
    }

    public EventBundler getEventBundler() {
        return eventBundler;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public synchronized void enqueue(EventRecord event, String appId) {
        queue.add(new Queued(event, appId));
    }
}
