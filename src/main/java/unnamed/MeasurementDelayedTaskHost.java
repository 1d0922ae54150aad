package unnamed;

/** A measurement component that posts its work to the service's scheduler (c). */
public final class MeasurementDelayedTaskHost extends MeasurementServiceHub.Component {
    public MeasurementDelayedTaskHost(Object owner) {
        super(owner);
    }

    /** Checks that the component may be used. */
    public void e() {
        x();
    }

    public MeasurementWorkerScheduler c() {
        return ((MeasurementSchedulerHost) this.b).c();
    }
}
