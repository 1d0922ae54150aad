package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Global snapshot bookkeeping, guarded by lock: the ids of open snapshots and the pinned ids (the oldest id each
 * live snapshot may still read, by pinning handle).
 */
public final class SnapshotState {
    public static final Object lock = new Object();
    public static final Set<Integer> openIds = new HashSet<>();
    private static final Map<Integer, Integer> pinningTable = new HashMap<>();
    private static int nextPinningHandle;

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
}
