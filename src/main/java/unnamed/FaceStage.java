package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialObjectDetector;
import com.zenratro.detect.spatial.bridge.SpatialObjectDetectorFactory;

/** A detection stage that finds faces with a given face detector. */
public final class FaceStage extends ScoredStage {
    public final SpatialObjectDetector faceDetector;

    public FaceStage(SpatialObjectDetector faceDetector, StageThresholds thresholds, ProximityRuleBase scorer) {
        super(thresholds, scorer);
        this.faceDetector = faceDetector;
    }

    @Override
    public void open(SpatialObjectDetectorFactory factory) {
        faceDetector.initialize();
    }

    @Override
    public void close() {
        faceDetector.finish();
        lastDetector = null;
    }

    @Override
    public SpatialObjectDetector detectorFor(Request request, ObjectConfigurationProvider configurations,
                                             SpatialObjectDetectorFactory factory) {
        lastObjectId = null;
        return faceDetector;
    }
}
