/*
 * Puts off periodic scheduling until a FutureCompleter is supplied. The constructor captures the
 * task, delays and unit, and schedule wraps the task and hands it to the executor's b. The
 * ScheduledFuture that b returns goes straight back to the caller.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Mode 0 schedules at a fixed rate, and every other mode with a fixed delay. Both wrap the task in
 * a PeriodicCommandDispatcher that also carries the preview task, with tag 0 or 2.
 */
public final class ScheduledTask implements ScheduledFutureResolver {
    public final int mode;
    public final Runnable task;
    public final DelegatingScheduledExecutor executor;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    /**
     * initialDelay and period are both measured in unit, and mode picks the scheduling style.
     */
    public ScheduledTask(DelegatingScheduledExecutor executor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter previewTask) {
        switch (this.mode) {
            case 0: {
                Runnable command = this.task;
                PeriodicCommandDispatcher wrapped = new PeriodicCommandDispatcher(this.executor, command, previewTask, 0);
                this.executor.getClass();
                // Fixed rate spaces runs by start time. With initialDelay 0 and period 100 ms,
                // runs start near 0, 100 and 200 even if each takes 30 ms.
                return this.executor.b.scheduleAtFixedRate(wrapped, this.initialDelay, this.period, this.unit);
            }
            default: {
                Runnable command = this.task;
                PeriodicCommandDispatcher ow = new PeriodicCommandDispatcher(this.executor, command, previewTask, 2);
                this.executor.getClass();
                // Fixed delay starts each wait after the previous run ends. With period 100 ms and
                // a 30 ms run, starts fall near 0, 130 and 260.
                return this.executor.b.scheduleWithFixedDelay(ow, this.initialDelay, this.period, this.unit);
            }
        }
    }
}
