/*
 * A snapshot nested inside a parent MutableStateSnapshot. It registers with the parent when
 * created. When applied, it merges its modified set, ids and pinned handles into the parent rather
 * than into global state. Both runChild and dispose report deactivation to the parent, and the
 * scheduled flag lets only the first of them do so.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChildNode extends MutableStateSnapshot {
    public final MutableStateSnapshot parent;
    public boolean scheduled;

    /**
     * Registration with the parent comes last, after the super constructor and the null checks, so
     * a failed check leaves the parent untouched.
     */
    public ChildNode(int i, InvalidIdSet sB0, Function1 printable, Function1 printable2, MutableStateSnapshot parent) {
        super(i, sB0, printable, printable2);
        Intrinsics.checkNotNullParameter(sB0, "invalid");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        parent.onNestedActivated(this);
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        super.dispose();
        // Prevents a second onNestedDeactivated call once runChild has already reported.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        this.parent.onNestedDeactivated(this);
    }

    @Override
    public final ApplyResult runChild() {
        MutableStateSnapshot wa0 = this.parent;
        // A parent that is already applied or disposed cannot take the child's changes, so nothing
        // is merged and applied stays false.
        if (wa0.applied || wa0.disposed) {
            return new ApplyFailure();
        }
        Set e = this.modified;
        int depth = this.id;
        // Optimistic merges are computed before the lock is taken, and only when something was
        // modified.
        HashMap b = e != null ? SnapshotState.optimisticMerges(wa0, this, wa0.getInvalid()) : null;
        synchronized (SnapshotState.lock) {
            SnapshotState.validateOpen(this);
            if (e == null || e.size() == 0) {
                closeAndRelease();
            } else {
                // Conflicts are checked against the parent's id and invalid set. Any result other
                // than ApplySuccess is returned as it is, and the child stays unapplied.
                ApplyResult v = innerApplyLocked(wa0.getId(), b, wa0.getInvalid());
                if (!Intrinsics.areEqual(v, ApplySuccess.INSTANCE)) {
                    return v;
                }
                Set set = wa0.getModified();
                if (set == null) {
                    set = new HashSet();
                    wa0.setModified(set);
                }
                set.addAll(e);
            }
            if (wa0.getId() < depth) {
                wa0.advance();
            }
            // Removes the child's id and every id in its previousIds from the parent's invalid
            // set, then records them as the parent's previous ids.
            wa0.setInvalid(wa0.getInvalid().clear(depth).andNot(this.previousIds));
            wa0.recordPrevious(depth);
            // Moves the child's pinning handle to the parent: it is appended to the parent's
            // previousPinnedHandles and reset to -1 here, so only the parent keeps it. A negative
            // handle means there is none.
            int i = this.pinningHandle;
            this.pinningHandle = -1;
            if (i >= 0) {
                int[] iArr = wa0.previousPinnedHandles;
                Intrinsics.checkNotNullParameter(iArr, "<this>");
                int length = iArr.length;
                int[] copyOf = Arrays.copyOf(iArr, length + 1);
                copyOf[length] = i;
                wa0.previousPinnedHandles = copyOf;
            } else {
                wa0.getClass();
            }
            wa0.recordPreviousList(this.previousIds);
            MutableStateSnapshot wa02 = wa0;
            int[] statesToInvalidate = this.previousPinnedHandles;
            wa02.getClass();
            Intrinsics.checkNotNullParameter(statesToInvalidate, "handles");
            // Appends the child's previously pinned handles after the parent's, so parent [4, 7]
            // and child [9] give [4, 7, 9]. An empty parent list simply takes the child's array.
            if (statesToInvalidate.length != 0) {
                int[] iArr2 = wa02.previousPinnedHandles;
                if (iArr2.length == 0) {
                    wa02.previousPinnedHandles = statesToInvalidate;
                } else {
                    int length2 = iArr2.length;
                    int length3 = statesToInvalidate.length;
                    int[] copyOf2 = Arrays.copyOf(iArr2, length2 + length3);
                    System.arraycopy(statesToInvalidate, 0, copyOf2, length2, length3);
                    Intrinsics.checkNotNull(copyOf2);
                    wa02.previousPinnedHandles = copyOf2;
                }
            }
        }
        this.applied = true;
        if (!this.scheduled) {
            this.scheduled = true;
            this.parent.onNestedDeactivated(this);
        }
        return ApplySuccess.INSTANCE;
    }
}
