package unnamed;

/** A delayed measurement task: c is the time it is scheduled for (0 = none), b() runs it. */
public final class MeasurementDelayedTask {
    public long c;
    public final Runnable task;

    public MeasurementDelayedTask(Runnable task) {
        this.task = task;
    }

    public void b() {
        this.task.run();
    }
}
