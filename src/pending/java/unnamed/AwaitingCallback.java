package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AwaitingCallback implements FailureCallback {
    public final boolean waitForCompletion;
    public final TaskSource task;
    public final Result result;
    public final Completer completer;

    public AwaitingCallback(TaskSource source, Completer completer, boolean waitForCompletion, Result result) {
        this.task = source;
        this.completer = completer;
        this.waitForCompletion = waitForCompletion;
        this.result = result;
    }

    @Override // unnamed.FailureCallback
    public final void onFailure(Exception exception) {
        // Completes the completer in every path. A non-null exception fails it at once. Otherwise
        // it is set to result, possibly after a bounded wait.
        boolean interrupted;
        Completer completer = this.completer;
        TaskSource task = this.task;
        if (exception != null) {
            completer.setException(exception);
            return;
        }
        if (this.waitForCompletion) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch goes to a new thread. The wait below ends early only if that latch is
            // counted down.
            new Thread(new ConfigRunnable(task, 20, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = ExecutorHolder.EXECUTOR;
            interrupted = false;
            // waits up to two seconds, keeping the interrupt status for afterwards
            try {
                long remainingNanos = unit.toNanos(2L);
                long end = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // An interrupt does not restart the full wait. Only the time left until
                        // end is awaited, so the total stays about two seconds. If the time left
                        // is zero or negative, await returns at once.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        remainingNanos = end - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status that the wait loop swallowed, so callers
                    // further up still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // This runs even when the two seconds ran out without a countdown.
        completer.set(this.result);
    }
}
