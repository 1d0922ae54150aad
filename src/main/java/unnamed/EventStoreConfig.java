package unnamed;

/** Settings of the transport event store (SQLiteEventStore): how old an event may get, and how long the guard waits for a locked database (c). */
public final class EventStoreConfig {
    public final long maxAgeMs;
    public final long c;

    public EventStoreConfig(long maxAgeMs, long lockTimeoutMs) {
        this.maxAgeMs = maxAgeMs;
        this.c = lockTimeoutMs;
    }
}
