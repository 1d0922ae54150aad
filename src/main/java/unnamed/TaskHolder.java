package unnamed;

/** A detector task with the detector it runs. */
public final class TaskHolder {
    public final RequestDetector detector;

    public TaskHolder(RequestDetector detector) {
        this.detector = detector;
    }

    /** Detects on a request: gives the detection result. */
    public interface RequestDetector {
        Object detect(DetectorRequest request) throws TaskException;
    }
}
