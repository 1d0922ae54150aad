package unnamed;

/** A section run under the event store's guard (name kept from RetryInsertTask); kind 7 cleans up the event store it holds. */
public final class EventStoreCriticalSection {
    public final int kind;
    public final Object target;

    public EventStoreCriticalSection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object execute() {
        if (kind == 7) {
            ((TransportEventStore) target).cleanUp();
        }
        return null;
    }
}
