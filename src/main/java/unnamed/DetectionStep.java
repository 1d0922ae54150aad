package unnamed;

/** One stage of a sequence detector, run on the detector's shared state. */
public interface DetectionStep {
    void processContext(DetectorHolder context);
}
