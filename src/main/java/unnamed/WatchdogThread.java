/*
 * One thread class with two behaviours chosen by kind. The watchdog kind loops forever, handing
 * expired async timeouts to their owners. The group kind lowers its priority and parks until
 * interrupted. The watchdog exits only when the timeout queue returns the head node, after
 * clearing that head.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class WatchdogThread extends Thread {
    /**
     * 0 for the parked group thread and 1 for the timeout watchdog; set only by the constructors.
     */
    public final int kind;

    public WatchdogThread() {
        super("Okio Watchdog");
        this.kind = 1;
        // A daemon thread does not keep the process alive; the group constructor leaves the daemon
        // flag unchanged.
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // 19 is the lowest Android thread priority.
                android.os.Process.setThreadPriority(19);
                // Parks the thread until it is interrupted.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        AsyncTimeout.Companion.getClass();
                        // awaitTimeout is called with the shared timeout lock held.
                        Lock lock = AsyncTimeout.access$getLock$cp();
                        lock.lock();
                        AsyncTimeout node;
                        try {
                            node = TimeoutQueue.awaitTimeout();
                            // Getting the head sentinel back ends the thread, after the head is
                            // cleared under the lock.
                            if (node == AsyncTimeout.access$getHead$cp()) {
                                AsyncTimeout.access$setHead$cp(null);
                                return;
                            }
                        } finally {
                            lock.unlock();
                        }
                        // timedOut runs after unlocking, so its callback does not hold the lock; a
                        // null node means nothing expired yet, and the loop waits again.
                        if (node != null) {
                            node.timedOut();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
        }
    }

    /**
     * Creates the parked kind in the given thread group.
     */
    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.kind = 0;
    }
}
