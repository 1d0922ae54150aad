/*
 * Read-only snapshot nested inside a parent. Construction registers it with the parent and picks a
 * read observer that merges its own with the parent's. Writes are rejected, and further nesting is
 * redirected to the parent. dispose undoes the registration once and releases any pinning handle
 * under the global snapshot lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NestedReadOnlySnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final Function1 readObserver;

    public NestedReadOnlySnapshot(int i, InvalidIdSet invalidIdSet, Function1 documentImage, SnapshotBase parentSnapshot) {
        super(i, invalidIdSet);
        Intrinsics.checkNotNullParameter(invalidIdSet, "invalid");
        Intrinsics.checkNotNullParameter(parentSnapshot, "parent");
        this.parent = parentSnapshot;
        parentSnapshot.onNestedActivated(this);
        // Observer choice: the given observer alone if the parent has none, both combined if each
        // exists, and the parent's observer (possibly null) if none is given.
        if (documentImage != null) {
            Function1 parentObserver = parentSnapshot.getReadObserver();
            if (parentObserver != null) {
                documentImage = new CombinedObserver(documentImage, parentObserver, 1);
            }
        } else {
            documentImage = parentSnapshot.getReadObserver();
        }
        this.readObserver = documentImage;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // The snapshot is closed only when its id differs from the parent's.
            if (this.id != this.parent.getId()) {
                closeSnapshot();
            }
            this.parent.onNestedDeactivated(this);
            // Marked disposed before the pin is released, so a repeated dispose stops at the guard
            // above.
            this.disposed = true;
            synchronized (SnapshotState.lock) {
                int handle = this.pinningHandle;
                // A negative handle means no pin is held or it was already released.
                if (handle >= 0) {
                    SnapshotState.releasePinning(handle);
                    this.pinningHandle = -1;
                }
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated(SnapshotBase snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // Children never register here, because takeNestedSnapshot attaches new snapshots to the
        // parent instead.
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated(SnapshotBase snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateEntry state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any attempt to record a write fails immediately.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 documentImage) {
        // The new snapshot reuses this id and invalid set but attaches to the same parent, so its
        // observer is combined with the parent's, not with this snapshot's.
        return new NestedReadOnlySnapshot(this.id, this.invalid, documentImage, this.parent);
    }
}
