package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot of global state: its id, the ids it must not see, and the pin on the oldest id it reads
 * (pinningHandle, -1 once released).
 */
public abstract class SnapshotBase {
    public int id;
    public InvalidIdSet invalid;
    public boolean disposed;
    public int pinningHandle;

    public SnapshotBase(int id, InvalidIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        this.pinningHandle = SnapshotState.trackPinning(id, invalid);
    }

    public int getId() {
        return this.id;
    }

    /** Removes this snapshot's id from the open ids. */
    public final void closeSnapshot() {
        synchronized (SnapshotState.lock) {
            SnapshotState.openIds.remove(this.id);
        }
    }

    public abstract void dispose();

    public abstract Function1 getReadObserver();

    public abstract boolean isReadOnly();

    public abstract Function1 getWriteObserver();

    public abstract void onNestedActivated(SnapshotBase snapshot);

    public abstract void onNestedDeactivated(SnapshotBase snapshot);

    public abstract void onObjectsInitialized();

    public abstract void recordModified(StateEntry state);

    public abstract SnapshotBase takeNestedSnapshot(Function1 readObserver);
}
