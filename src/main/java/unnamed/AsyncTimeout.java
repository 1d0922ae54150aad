package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that the watchdog thread watches: timeouts wait after the head node in order of their
 * deadline (timeoutAt, in System.nanoTime), and timedOut() runs once a deadline has passed. The
 * queue is guarded by one lock; its condition wakes the watchdog.
 */
public abstract class AsyncTimeout {
    public static final Companion Companion = new Companion();
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);
    private static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    private static AsyncTimeout head;

    public AsyncTimeout next;
    public long timeoutAt;

    public static ReentrantLock access$getLock$cp() {
        return lock;
    }

    public static AsyncTimeout access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(AsyncTimeout value) {
        head = value;
    }

    /** Runs on the watchdog thread once this timeout's deadline has passed. */
    public abstract void timedOut();

    /** The queue-wide part of the timeouts. */
    public static final class Companion {
    }
}
