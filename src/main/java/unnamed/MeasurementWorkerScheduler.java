package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Scheduler of the measurement service: runs its tasks, in order, on one worker thread. */
public final class MeasurementWorkerScheduler extends MeasurementServiceHub.Component {
    public volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "Measurement Worker");
        this.thread = worker;
        return worker;
    });

    public MeasurementWorkerScheduler(Object owner) {
        super(owner);
    }

    /** Runs the task on the worker thread. */
    public void E(Runnable task) {
        this.executor.execute(task);
    }

    @Override
    public void w() {
        Thread worker = this.thread;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
