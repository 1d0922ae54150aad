package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

/**
 * Sequence detector pipeline with one stage: per frame it measures the frame rate, asks for light
 * blobs every lightBlobInterval frames, detects with the stage and has the stage's analysis grade and
 * score the detection and turn the score into progress, detected and lost flags.
 */
public class BasicDetectorPipeline implements Detector {
    public final ScoredStage stage;
    public final DetectorConfig score;
    public final ProximityRuleBase scorer;
    public final DetectorState state;
    public final FpsCalculator fpsCalculator;
    public final ObjectConfigurationProvider configurations;
    public final SpatialObjectDetectorFactory factory;
    /** The stage that handled the last frame. */
    public ScoredStage lastStage;

    public BasicDetectorPipeline(ScoredStage stage, DetectorConfig score, ProximityRuleBase scorer, DetectorState state,
                                 FpsCalculator fpsCalculator, ObjectConfigurationProvider configurations,
                                 SpatialObjectDetectorFactory factory) {
        this.stage = stage;
        this.score = score;
        this.scorer = scorer;
        this.state = state;
        this.fpsCalculator = fpsCalculator;
        this.configurations = configurations;
        this.factory = factory;
        scorer.a = state;
    }

    @Override
    public boolean initialize() {
        stage.open(factory);
        state.reset();
        state.frameCount = 0;
        return true;
    }

    @Override
    public boolean finish() {
        stage.close();
        return true;
    }

    @Override
    public SequentialDetectionResult request(Request request) {
        state.frameCount++;
        state.fps = fpsCalculator.tick();
        Request frameRequest = request;
        if (state.detectLightBlobs && state.lightBlobInterval > 0 && state.frameCount % state.lightBlobInterval == 0) {
            frameRequest = new Request.Builder().copyFrom(request).detectLightBlobs(true).build();
        }
        return process(frameRequest);
    }

    /** Detects, grades and scores one frame with the pipeline's stage. */
    public SequentialDetectionResult process(Request request) {
        return record(request, detect(stage, request), stage);
    }

    /** Runs the request through a stage. */
    public SpatialDetectionResult detect(ScoredStage detectionStage, Request request) {
        return detectionStage.detect(request, configurations, factory);
    }

    /** Grades and scores a detection made by a stage and builds the sequential result. */
    public SequentialDetectionResult record(Request request, SpatialDetectionResult detection, ScoredStage detectionStage) {
        lastStage = detectionStage;
        state.detectionResult = detection;
        // The stage's analysis grades and scores the detection and sets the progress and the flags.
        state.process(detectionStage);
        VDConstantDefinition.TemplateProximity proximity = state.t;
        boolean warmup = state.isWarmingUp();
        SequentialDetectionResult.Builder builder = new SequentialDetectionResult.Builder()
                .analysisType(detectionStage.usedRectangle()
                        ? VDConstantDefinition.AnalysisType.RECTANGLE_BOX_OBVERSE
                        : VDConstantDefinition.AnalysisType.NONE)
                .fps(state.fps)
                .objectDetected(state.objectDetected)
                .objectLost(state.objectLost)
                .progress(state.progress)
                .proximity(proximity)
                .request(request)
                .spatialDetectionResult(detection)
                .warmup(warmup)
                .warmupComplete(state.frameCount == state.warmupFrames + 1);
        // The object data names the document looked for: the one whose detector ran, else the
        // first one requested (empty when none is).
        String objectData = detectionStage.lastObjectId;
        if (objectData == null) {
            java.util.List<String> identifiers = request.getObjectIdentifierCollection().identifiers;
            objectData = identifiers.isEmpty() ? "" : identifiers.get(0);
        }
        builder.objectData(objectData);
        SequentialDetectionResult result = builder.build();
        state.result = result;
        return result;
    }

    /** True when the last frame was found by shape (the rectangle detector) rather than by the document's own detector. */
    public boolean isIntelligent() {
        return lastStage != null && lastStage.usedRectangle();
    }

    /** Whether a sequence detector built on a pipeline found its last frame by shape. */
    public static boolean isIntelligent(SequenceDetector detector) {
        return detector.detector instanceof BasicDetectorPipeline && ((BasicDetectorPipeline) detector.detector).isIntelligent();
    }

    /** Starts the sequence of a sequence detector built on a pipeline again. */
    public static void restart(SequenceDetector detector) {
        if (detector.stateHolder instanceof DetectorState) {
            ((DetectorState) detector.stateHolder).reset();
        }
    }
}
