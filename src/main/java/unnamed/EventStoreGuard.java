package unnamed;

/** The transport runtime's guard of its event store (name kept from RetryInsertTask): runs a section inside one transaction. */
public interface EventStoreGuard {
    Object e(EventStoreCriticalSection section);
}
