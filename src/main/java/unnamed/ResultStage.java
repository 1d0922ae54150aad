package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;

import java.util.List;

/**
 * The last stage of a sequential detector: the frame's result, from the state: its request and
 * detection, the frame rate, warmup, progress, proximity and the detected and lost flags; the
 * object data names the first object requested (empty when none is).
 */
public final class ResultStage implements DetectionStep {
    @Override
    public void processContext(DetectorHolder context) {
        DetectorState state = (DetectorState) context;
        Request request = state.request;
        List<String> identifiers = request.getObjectIdentifierCollection().identifiers;
        state.result = new SequentialDetectionResult.Builder()
                .fps(state.fps)
                .objectDetected(state.objectDetected)
                .objectLost(state.objectLost)
                .progress(state.progress)
                .proximity(state.t)
                .request(request)
                .spatialDetectionResult(state.detectionResult)
                .warmup(state.isWarmingUp())
                .warmupComplete(state.frameCount == state.warmupFrames + 1)
                .objectData(identifiers.isEmpty() ? "" : identifiers.get(0))
                .build();
    }
}
