package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Global snapshot bookkeeping, guarded by lock: the ids of open snapshots and the pinned ids (the oldest id each
 * live snapshot may still read, by pinning handle), the next snapshot id; and reading and merging state records.
 */
public final class SnapshotState {
    public static final Object lock = new Object();
    public static final Set<Integer> openIds = new HashSet<>();
    private static final Map<Integer, Integer> pinningTable = new HashMap<>();
    private static int nextPinningHandle;
    public static int nextSnapshotId = 1;

    private SnapshotState() {
    }

    /** Pins the oldest id a snapshot with this id and invalid set reads; returns the handle to release it with. */
    public static int trackPinning(int id, InvalidIdSet invalid) {
        synchronized (lock) {
            int handle = nextPinningHandle++;
            pinningTable.put(handle, invalid.lowest(id));
            return handle;
        }
    }

    /** Releases a pin; the caller holds lock. */
    public static void releasePinning(int handle) {
        pinningTable.remove(handle);
    }

    /** The newest record of the chain from r that snapshot id may see (written at or before id, not by an invalid one), or null. */
    public static StateRecord readable(StateRecord r, int id, InvalidIdSet invalid) {
        StateRecord candidate = null;
        for (StateRecord current = r; current != null; current = current.next) {
            int recordId = current.snapshotId;
            if (recordId != 0 && recordId <= id && !invalid.get(recordId)
                    && (candidate == null || candidate.snapshotId < recordId)) {
                candidate = current;
            }
        }
        return candidate;
    }

    /** Throws unless the snapshot's id is open. */
    public static void validateOpen(SnapshotBase snapshot) {
        if (!openIds.contains(snapshot.getId())) {
            throw new IllegalStateException("Snapshot is not open");
        }
    }

    /**
     * The merged record for each state that applying writes and current changed since applying was
     * taken (keyed by current's record), computed before taking the lock; null when applying wrote
     * nothing or a pair does not merge.
     */
    public static HashMap optimisticMerges(MutableStateSnapshot current, MutableStateSnapshot applying, InvalidIdSet invalidSnapshots) {
        Set modified = applying.getModified();
        if (modified == null) {
            return null;
        }
        int id = current.getId();
        InvalidIdSet start = applying.getInvalid().set(applying.getId()).or(applying.previousIds);
        HashMap result = null;
        for (Iterator iterator = modified.iterator(); iterator.hasNext(); ) {
            StateEntry state = (StateEntry) iterator.next();
            StateRecord first = state.getFirstStateRecord();
            StateRecord currentRecord = readable(first, id, invalidSnapshots);
            StateRecord previous = readable(first, applying.getId(), start);
            if (currentRecord == null || previous == null || currentRecord == previous) {
                continue;
            }
            StateRecord applied = readable(first, applying.getId(), applying.getInvalid());
            StateRecord merged = applied == null ? null : state.mergeRecords(previous, currentRecord, applied);
            if (merged == null) {
                return null;
            }
            if (result == null) {
                result = new HashMap();
            }
            result.put(currentRecord, merged);
        }
        return result;
    }
}
