package unnamed;

/** Work on the event store: the database holding the events and the one counting dropped events. */
public class EventStoreTasks {
    public final EventDatabase eventStore;
    public final EventDatabase clientMetrics;

    public EventStoreTasks(EventDatabase eventStore, EventDatabase clientMetrics) {
        this.eventStore = eventStore;
        this.clientMetrics = clientMetrics;
    }
}
