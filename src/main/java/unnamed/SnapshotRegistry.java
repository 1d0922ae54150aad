package unnamed;

/**
 * The observer records of a SnapshotObserverHandle (guarded by the list), the record observing now, and whether
 * changes are being applied.
 */
public final class SnapshotRegistry {
    public final ObserverEnvironment environment;
    public final ObserverList observers = new ObserverList();
    public boolean applying;
    public ObserverRecord currentRecord;

    public SnapshotRegistry(ObserverEnvironment environment) {
        this.environment = environment;
    }
}
