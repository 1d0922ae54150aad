package unnamed;

/** A measurement host: gives the scheduler its components run on. */
public interface MeasurementSchedulerHost {
    MeasurementWorkerScheduler c();
}
