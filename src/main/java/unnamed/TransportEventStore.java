package unnamed;

/** The transport runtime's event store (name kept from RetryInsertTask): cleaned up before each upload. */
public interface TransportEventStore {
    /** Drops the events kept past their time. */
    void cleanUp();
}
