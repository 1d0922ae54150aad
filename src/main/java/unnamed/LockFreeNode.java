package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free doubly linked list; next may also hold an operation in progress. */
public class LockFreeNode {
    public static final AtomicReferenceFieldUpdater<LockFreeNode, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "next");
    private static final AtomicReferenceFieldUpdater<LockFreeNode, Object> PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "prev");

    volatile Object next = this;
    volatile Object prev = this;

    /** After this node was linked in before next: points next back at it, unless another thread moved on. */
    public final void helpRemove(LockFreeNode next) {
        while (true) {
            Object nextPrev = next.prev;
            if (this.next != next) {
                return;
            }
            if (PREV_UPDATER.compareAndSet(next, nextPrev, this)) {
                return;
            }
        }
    }
}
