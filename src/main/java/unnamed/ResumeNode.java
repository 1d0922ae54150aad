/*
 * Node in a lock-free linked list that allows a resume only while its scope's state is still the
 * stored token. prepareResume returns null on a match and NoResult otherwise. replaceNext uses
 * compare-and-set to swing the predecessor's next pointer past this node, to target when the
 * second argument is null and to next otherwise. After a successful swing in the null case, it
 * asks target to help remove next.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeNode extends SegmentBase {
    public LockFreeNode next;
    public final ScopeState scope;
    public final Object token;
    public final LockFreeNode target;

    public ResumeNode(LockFreeNode lockFreeNode, ScopeState parent, Object obj) {
        super();
        this.scope = parent;
        this.token = obj;
        this.target = lockFreeNode;
    }

    @Override
    public final ResumeToken prepareResume(Object obj) {
        return this.scope.getState() == this.token ? null : NoResult.INSTANCE;
    }

    @Override
    public final void replaceNext(Object obj, Object obj2) {
        LockFreeNode lockFreeNode = (LockFreeNode) obj;
        boolean z = obj2 == null;
        LockFreeNode lockFreeNode2 = this.target;
        LockFreeNode lockFreeNode3 = z ? lockFreeNode2 : this.next;
        // When the chosen replacement is null, the predecessor is left untouched.
        if (lockFreeNode3 != null) {
            AtomicReferenceFieldUpdater updater = LockFreeNode.NEXT_UPDATER;
            // The CAS is retried only while the predecessor still points at this node; once
            // another thread has moved that pointer, the loop exits without a change.
            do {
                if (updater.compareAndSet(lockFreeNode, this, lockFreeNode3)) {
                    if (z) {
                        LockFreeNode lockFreeNode4 = this.next;
                        Intrinsics.checkNotNull(lockFreeNode4);
                        lockFreeNode2.helpRemove(lockFreeNode4);
                    }
                    return;
                }
            } while (updater.get(lockFreeNode) == this);
        }
    }
}
