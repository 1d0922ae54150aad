package unnamed;

import java.util.concurrent.TimeUnit;

/** The watchdog's wait on the queue of timeouts; called with the queue's lock held. */
public final class TimeoutQueue {
    private TimeoutQueue() {
    }

    /**
     * The first timeout whose deadline has passed, taken off the queue; null when the wait ended
     * before any did; the head itself when the queue stayed empty for the whole idle time.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.access$getHead$cp();
        AsyncTimeout node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_NANOS, TimeUnit.NANOSECONDS);
            return head.next == null && System.nanoTime() - start >= AsyncTimeout.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
