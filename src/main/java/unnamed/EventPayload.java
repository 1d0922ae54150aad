package unnamed;

/** Where and how events are sent: the backend name and the priority. */
public final class EventPayload {
    public final String backendName;
    public final EventPriority priority;

    public EventPayload(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same backend at another priority. */
    public EventPayload createEvent(EventPriority priority) {
        return new EventPayload(this.backendName, priority);
    }
}
