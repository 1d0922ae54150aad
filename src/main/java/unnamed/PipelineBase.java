package unnamed;

/** A detection pipeline: started once, then asked per request, then stopped. */
public abstract class PipelineBase {
    public abstract void start() throws DetectionException;

    public abstract void stop();

    public abstract Object detect(DetectionRequest request) throws DetectionException;
}
