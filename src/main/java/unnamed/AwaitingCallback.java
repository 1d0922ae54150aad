/*
 * Completes a SettableResult when a transport scheduling attempt reports back: a failure becomes
 * its exception, and success completes it with the stored ReportRequest. When waitForCompletion is
 * set, it first starts a new thread running DispatchRunnable2 with the task and a one-count latch.
 * It then waits up to two seconds on that latch before completing.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AwaitingCallback implements TransportScheduleCallback {
    public final boolean waitForCompletion;
    public final ForcedEventSender task;
    public final ReportRequest result;
    public final SettableResult completer;

    public AwaitingCallback(ForcedEventSender source, SettableResult completer, boolean waitForCompletion, ReportRequest result) {
        this.task = source;
        this.completer = completer;
        this.waitForCompletion = waitForCompletion;
        this.result = result;
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exception) {
        boolean interrupted;
        SettableResult completer = this.completer;
        ForcedEventSender task = this.task;
        // A failure ends here, so the result value is never set and callers see only the
        // exception.
        if (exception != null) {
            completer.setException(exception);
            return;
        }
        if (this.waitForCompletion) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new DispatchRunnable2(task, 20, latch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executor = ExecutorHolder.EXECUTOR;
            interrupted = false;
            // waits up to two seconds, keeping the interrupt status for afterwards
            try {
                long remainingNanos = unit.toNanos(2L);
                long end = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // The return value of await is ignored, so the result is set whether the
                        // count reached zero or the two seconds ran out.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt the wait resumes with only what is left of the
                        // original two seconds. If that is already zero or negative, the next
                        // await returns at once.
                        remainingNanos = end - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        completer.set(this.result);
    }
}
