package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.GeometricAnalysis;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;
import com.zenratro.math.geometry.Vector2;
import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition.TemplateProximity;

/**
 * One stage of a sequence detector: finds the object in a frame with a rectangle detector, grades
 * how close and centred it is against its thresholds, and tallies that grade with its scorer.
 */
public class ScoredStage implements DetectionStep {
    public final StageThresholds thresholds;
    public final ProximityRuleBase scorer;
    public SpatialObjectDetector rectangleDetector;
    /** The spatial detector used for the last frame. */
    public SpatialObjectDetector lastDetector;
    /** Identifier of the object the last frame was searched for, when the stage knows it. */
    public String lastObjectId;

    public ScoredStage(StageThresholds thresholds, ProximityRuleBase scorer) {
        this.thresholds = thresholds;
        this.scorer = scorer;
    }

    /** Creates and initializes the stage's spatial detectors. */
    public void open(SpatialObjectDetectorFactory factory) {
        rectangleDetector = factory.createRectangleSpatialObjectDetector(null, null);
        rectangleDetector.initialize();
    }

    /** Finishes the stage's spatial detectors. */
    public void close() {
        if (rectangleDetector != null) {
            rectangleDetector.finish();
            rectangleDetector = null;
        }
        lastDetector = null;
    }

    /** The spatial detector for this request. */
    public SpatialObjectDetector detectorFor(Request request, ObjectConfigurationProvider configurations,
                                             SpatialObjectDetectorFactory factory) {
        lastObjectId = null;
        return rectangleDetector;
    }

    /** Runs the request through the stage's spatial detector. */
    public SpatialDetectionResult detect(Request request, ObjectConfigurationProvider configurations,
                                         SpatialObjectDetectorFactory factory) {
        SpatialObjectDetector detector = detectorFor(request, configurations, factory);
        if (detector == null) {
            throw new IllegalStateException("The detection stage has not been opened");
        }
        lastDetector = detector;
        return detector.request(request);
    }

    /** True when the last frame went through the rectangle detector. */
    public boolean usedRectangle() {
        return lastDetector != null && lastDetector == rectangleDetector;
    }

    /**
     * Grades a detection: no candidate is NOT_FOUND; an area ratio above the maximum is CLOSE,
     * VERY_CLOSE or EXTREMELY_CLOSE, below the minimum MIDDLE_DISTANCE, FAR or EXTREMELY_FAR; a
     * centre farther than the offset limit is NOT_CENTERED; anything else is CENTERED.
     */
    public TemplateProximity grade(SpatialDetectionResult result) {
        if (result.getCandidates().isEmpty() || result.getCandidate().isEmpty()) {
            return TemplateProximity.NOT_FOUND;
        }
        GeometricAnalysis analysis = result.getGeometricAnalysis();
        double ratio = analysis.getRelativeAreaDelta();
        double max = thresholds.maxAreaRatio;
        double min = thresholds.minAreaRatio;
        if (ratio > max) {
            if (ratio >= max * 1.3) {
                return TemplateProximity.EXTREMELY_CLOSE;
            }
            return ratio >= max * 1.15 ? TemplateProximity.VERY_CLOSE : TemplateProximity.CLOSE;
        }
        if (ratio < min) {
            if (ratio <= min * 0.5) {
                return TemplateProximity.EXTREMELY_FAR;
            }
            return ratio <= min * 0.75 ? TemplateProximity.FAR : TemplateProximity.MIDDLE_DISTANCE;
        }
        Vector2 offset = analysis.getRelativeDistanceToFocusPoint2D();
        Vector2 limit = thresholds.maxCenterOffset;
        if (Math.abs(offset.getX()) > limit.getX() || Math.abs(offset.getY()) > limit.getY()) {
            return TemplateProximity.NOT_CENTERED;
        }
        return TemplateProximity.CENTERED;
    }

    /**
     * The analysis of a sequence: grades the state's last detection, tallies it into the state's
     * score and turns the score into the progress and the detected and lost flags.
     */
    @Override
    public void processContext(DetectorHolder context) {
        DetectorState state = (DetectorState) context;
        DetectorConfig score = state.score;
        score(state, score, grade(state.detectionResult));
        double progress = score.requiredHits <= 0 ? 0.0
                : Math.min(state.maxProgress, state.maxProgress * score.centered / score.requiredHits);
        state.progress = progress;
        state.objectLost = false;
        if (!state.isWarmingUp() && score.centered >= score.requiredHits) {
            state.objectDetected = true;
        } else if (state.objectDetected && progress < state.centeredThreshold) {
            state.objectDetected = false;
            state.objectLost = true;
        }
    }

    /** Stores the grade in the state and tallies it into the score. */
    public void score(DetectorState state, DetectorConfig score, TemplateProximity proximity) {
        state.t = proximity;
        scorer.a = state;
        scorer.m(score);
    }
}
