package unnamed;

import android.content.Context;

import com.zenratro.math.geometry.Vector2;

/**
 * Makes sequence face detectors. A selfie wants a centred face filling 15-60% of the frame, scored
 * by proximity; on video the face shares the frame with the document, so 4-40% is enough and
 * every frame with a face counts.
 */
public final class DefaultSequenceFaceDetectorFactory implements SequenceFaceDetectorFactory {
    public final SpatialFaceDetectorFactory spatialFaceDetectorFactory;

    public DefaultSequenceFaceDetectorFactory(SpatialFaceDetectorFactory spatialFaceDetectorFactory) {
        this.spatialFaceDetectorFactory = spatialFaceDetectorFactory;
    }

    @Override
    public SequenceDetector createFaceImageDetector(Context context, FpsCalculator fpsCalculator) {
        return build(context, fpsCalculator, new StageThresholds(0.6, 0.15, new Vector2(0.1, 0.1)), new ProximityScorer());
    }

    @Override
    public SequenceDetector createVideoImageDetector(Context context, FpsCalculator fpsCalculator) {
        return build(context, fpsCalculator, new StageThresholds(0.4, 0.04, new Vector2(0.25, 0.25)), new SequenceScorer());
    }

    private SequenceDetector build(Context context, FpsCalculator fpsCalculator, StageThresholds thresholds,
                                   ProximityRuleBase scorer) {
        AnalysisBuilder builder = new AnalysisBuilder();
        builder.score = new DetectorConfig(0, 0, 0, 0, 0x1FFFFF);
        builder.context = new DetectorState(builder.score, 12, 100.0, 25.0, false, 0, 0.0, 0.0, null, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0, 0.0, 0);
        builder.analysis = new ScoredStage(thresholds, scorer);
        builder.scorekeeper = scorer;
        builder.fpsCalculator = fpsCalculator;
        builder.detector = spatialFaceDetectorFactory.createAnyFaceDetector(context);
        return builder.build();
    }
}
