/*
 * Keeps an in-memory list of recorded events in call order. logEvent forwards to recordEvent with
 * autoLogging set and fromApp cleared, and recordEvent appends while holding the object's lock.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Client that records analytics events (origin, name, parameters, time) in order. */
public class EventClient {
    /** One recorded event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final boolean autoLogging;
        public final boolean fromApp;
        public final long timestampMillis;

        /**
         * The Bundle is stored as passed, not copied, so later changes the caller makes to it show
         * in the event.
         */
        Event(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.autoLogging = autoLogging;
            this.fromApp = fromApp;
            this.timestampMillis = timestampMillis;
        }
    }

    public final Object service;
    /** The measurement components it belongs to. */
    public ServiceHolder holder;
    /**
     * It is appended to only inside the synchronized recordEvent; readers should hold the same
     * lock.
     */
    public final List<Event> events = new ArrayList<>();

    public EventClient(Object service) {
        this.service = service;
    }

    public synchronized void recordEvent(String origin, String name, Bundle params, boolean autoLogging, boolean fromApp, long timestampMillis) {
        this.events.add(new Event(origin, name, params, autoLogging, fromApp, timestampMillis));
    }

    /** Records an automatically logged event at the given time. */
    public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        // The argument order differs: the time comes first here and last in recordEvent.
        recordEvent(origin, name, params, true, false, timestampMillis);
    }
}
