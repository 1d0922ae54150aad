package unnamed;

/**
 * The scopes one change callback (listener) observes: the reads of each scope (mapper), and while a scope is
 * observed, that scope (target), its reads (result) and the id of the snapshot it reads in (scope, -1 if none yet).
 */
public final class ObserverRecord {
    public final OnChangedCallback listener;
    public final ObservationMapper mapper = new ObservationMapper();
    public final ObserverMarker startMarker = new ObserverMarker(this, true);
    public final ObserverMarker endMarker = new ObserverMarker(this, false);
    public Object target;
    public ObservationResult result;
    public int scope = -1;
    public int derivedStateDepth;

    public ObserverRecord(OnChangedCallback listener) {
        this.listener = listener;
    }

    /** Forgets the reads of target that its last observation (in snapshot record.scope) did not repeat. */
    public static void invokeObserver(ObserverRecord record, Object target) {
        int scope = record.scope;
        ((ObservationResult) record.mapper.map(target)).reads.values().removeIf(id -> id != scope);
    }
}
