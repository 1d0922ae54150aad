/*
 * Runs one detection as a fixed sequence of stages over a shared DetectorState. Each request is
 * stored in the request stage, applied to the state, and then passed through the crop, hint,
 * final, input and result stages in that order. The result left in the state is returned.
 * Lifecycle calls go straight to the spatial detector, which the constructor also installs into
 * the state.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;

public final class SequentialObjectDetector implements Detector {
    public final DetectorHolder pipeline;
    public final ProviderStage inputStage;
    public final RouteHandler cropStage;
    public final ProviderStage hintStage;
    public final RequestStage requestHolder;
    public final ResultStage resultStage;
    public final RouteHandler finalStage;
    public final SpatialObjectDetector spatialDetector;

    public SequentialObjectDetector(DetectionStep staticSource, DetectorHolder pipeline, DetectionStep hintSource, SpatialObjectDetector spatialDetector) {
        this.pipeline = pipeline;
        this.spatialDetector = spatialDetector;
        this.inputStage = new ProviderStage(staticSource);
        this.cropStage = new RouteHandler(0);
        this.hintStage = new ProviderStage(hintSource);
        this.requestHolder = new RequestStage();
        this.resultStage = new ResultStage();
        this.finalStage = new RouteHandler(1);
        // The pipeline must be a DetectorState; any other type makes this cast throw
        // ClassCastException.
        DetectorState detectorState = (DetectorState)pipeline;
        detectorState.detector = spatialDetector;
    }

    @Override
    public final boolean finish() {
        return this.spatialDetector.finish();
    }

    @Override
    public final boolean initialize() {
        return this.spatialDetector.initialize();
    }

    @Override
    public final SequentialDetectionResult request(Request request) {
        // The request stage and state are fields reused on every call, so concurrent requests on
        // one instance write to the same objects.
        RequestStage requestHolder = this.requestHolder;
        requestHolder.request = request;
        DetectorState detectorState = (DetectorState)this.pipeline;
        requestHolder.applyTo(detectorState);
        detectorState.process(this.cropStage);
        detectorState.process(this.hintStage);
        // The stages act on the same state one after another, so their order decides what each
        // stage sees.
        detectorState.process(this.finalStage);
        detectorState.process(this.inputStage);
        detectorState.process(this.resultStage);
        SequentialDetectionResult sequentialDetectionResult = detectorState.result;
        // A state with no result after the result stage is reported as IllegalArgumentException
        // instead of returning null.
        if (sequentialDetectionResult == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return sequentialDetectionResult;
    }
}
