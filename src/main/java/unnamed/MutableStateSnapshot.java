package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot that state objects can be written in. It keeps the states it wrote (modified), the ids
 * it took over while advancing (previousIds, with their pins previousPinnedHandles) and how many
 * snapshots are active on it (itself and the nested ones); runChild applies its writes.
 */
public abstract class MutableStateSnapshot extends SnapshotBase {
    public final Function1 readObserver;
    public final Function1 writeObserver;
    public Set modified;
    public InvalidIdSet previousIds = InvalidIdSet.EMPTY;
    public int[] previousPinnedHandles = new int[0];
    public int snapshots = 1;
    public boolean applied;

    public MutableStateSnapshot(int id, InvalidIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** Applies the states written in this snapshot to where they go. */
    public abstract ApplyResult runChild();

    public InvalidIdSet getInvalid() {
        return this.invalid;
    }

    public void setInvalid(InvalidIdSet invalid) {
        this.invalid = invalid;
    }

    public Set getModified() {
        return this.modified;
    }

    public void setModified(Set modified) {
        this.modified = modified;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            synchronized (SnapshotState.lock) {
                if (this.pinningHandle >= 0) {
                    SnapshotState.releasePinning(this.pinningHandle);
                    this.pinningHandle = -1;
                }
            }
            onNestedDeactivated(this);
        }
    }

    @Override
    public Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public void onNestedActivated(SnapshotBase snapshot) {
        this.snapshots++;
    }

    /** When the last active snapshot goes and nothing was applied, the writes are abandoned. */
    @Override
    public void onNestedDeactivated(SnapshotBase snapshot) {
        this.snapshots--;
        if (this.snapshots == 0 && !this.applied) {
            abandon();
        }
    }

    @Override
    public void onObjectsInitialized() {
        if (!this.applied && !this.disposed) {
            advance();
        }
    }

    @Override
    public void recordModified(StateEntry state) {
        if (this.modified == null) {
            this.modified = new HashSet();
        }
        this.modified.add(state);
    }

    /** A read-only snapshot of this one as it is now, with a new id that this one must not see. */
    @Override
    public SnapshotBase takeNestedSnapshot(Function1 readObserver) {
        int readonlyId;
        InvalidIdSet currentInvalid;
        synchronized (SnapshotState.lock) {
            readonlyId = SnapshotState.nextSnapshotId++;
            SnapshotState.openIds.add(readonlyId);
            currentInvalid = this.invalid;
            this.invalid = currentInvalid.set(readonlyId);
        }
        return new NestedReadOnlySnapshot(readonlyId, currentInvalid, readObserver, this);
    }

    /** Moves to a new id, keeping the old one among previousIds, so later writes get new records. */
    public final void advance() {
        recordPrevious(this.id);
        synchronized (SnapshotState.lock) {
            int newId = SnapshotState.nextSnapshotId++;
            SnapshotState.openIds.add(newId);
            this.id = newId;
        }
    }

    public final void recordPrevious(int id) {
        synchronized (SnapshotState.lock) {
            this.previousIds = this.previousIds.set(id);
        }
    }

    public final void recordPreviousList(InvalidIdSet ids) {
        synchronized (SnapshotState.lock) {
            this.previousIds = this.previousIds.or(ids);
        }
    }

    /** Closes this snapshot's id and releases its pin and the pins it took over. */
    public final void closeAndRelease() {
        synchronized (SnapshotState.lock) {
            closeSnapshot();
            if (this.pinningHandle >= 0) {
                SnapshotState.releasePinning(this.pinningHandle);
                this.pinningHandle = -1;
            }
            for (int handle : this.previousPinnedHandles) {
                SnapshotState.releasePinning(handle);
            }
            this.previousPinnedHandles = new int[0];
        }
    }

    /**
     * Applies the written states over the snapshot snapshotId (which must not see invalidSnapshots):
     * where another snapshot wrote a state meanwhile, the two are merged (optimisticMerges holds merges
     * made beforehand), and a state that does not merge fails the apply. Merged records are added under
     * a new id. The caller holds SnapshotState.lock.
     */
    public final ApplyResult innerApplyLocked(int snapshotId, HashMap optimisticMerges, InvalidIdSet invalidSnapshots) {
        List mergedStates = null;
        List mergedRecords = null;
        List statesToRemove = null;
        InvalidIdSet start = this.invalid.set(this.id).or(this.previousIds);
        for (Object element : this.modified) {
            StateEntry state = (StateEntry) element;
            StateRecord first = state.getFirstStateRecord();
            StateRecord current = SnapshotState.readable(first, snapshotId, invalidSnapshots);
            StateRecord previous = SnapshotState.readable(first, this.id, start);
            StateRecord applied = SnapshotState.readable(first, this.id, this.invalid);
            if (current == null || previous == null || applied == null) {
                throw new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
            }
            if (current == previous) {
                continue;
            }
            StateRecord merged = optimisticMerges != null ? (StateRecord) optimisticMerges.get(current) : null;
            if (merged == null) {
                merged = state.mergeRecords(previous, current, applied);
            }
            if (merged == null) {
                return new ApplyFailure();
            }
            if (merged == applied) {
                continue;
            }
            if (mergedStates == null) {
                mergedStates = new ArrayList();
                mergedRecords = new ArrayList();
            }
            mergedStates.add(state);
            if (merged == current) {
                mergedRecords.add(current.create());
                if (statesToRemove == null) {
                    statesToRemove = new ArrayList();
                }
                statesToRemove.add(state);
            } else {
                mergedRecords.add(merged != previous ? merged : previous.create());
            }
        }
        if (mergedStates != null) {
            advance();
            for (int i = 0; i < mergedStates.size(); i++) {
                StateEntry state = (StateEntry) mergedStates.get(i);
                StateRecord record = (StateRecord) mergedRecords.get(i);
                record.snapshotId = this.id;
                record.next = state.getFirstStateRecord();
                state.prependStateRecord(record);
            }
        }
        if (statesToRemove != null) {
            this.modified.removeAll(statesToRemove);
        }
        return ApplySuccess.INSTANCE;
    }

    /** Drops this snapshot's writes: their records become invalid. */
    private void abandon() {
        Set written = this.modified;
        if (written != null) {
            this.modified = null;
            for (Object element : written) {
                for (StateRecord record = ((StateEntry) element).getFirstStateRecord(); record != null; record = record.next) {
                    if (record.snapshotId == this.id || this.previousIds.get(record.snapshotId)) {
                        record.snapshotId = 0;
                    }
                }
            }
        }
        closeAndRelease();
    }
}
