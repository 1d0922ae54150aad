package unnamed;

/** Client side of the measurement service: holds the connected service, null until connected. */
public class MeasurementClient {
    public MeasurementService service;

    /** Runs measurement tasks one at a time, in the order they are queued. */
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues a task to run after the tasks queued before it. */
    public void execute(MeasurementTask task) {
        this.executor.execute(task);
    }
}
