package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

/**
 * Document analyzer over one sequence detector. For still captures the sequence starts again
 * after each detection, so every capture needs a full sequence; on video it keeps following the
 * document.
 */
public final class SequentialDocumentAnalyzer extends CaptureObjectDetector {
    public final SequenceDetector detector;
    public final boolean video;

    public SequentialDocumentAnalyzer(SequenceDetector detector, DocumentFaceType captureSide, CaptureType captureType,
                                      boolean video) {
        super(captureType, captureSide);
        this.detector = detector;
        this.video = video;
    }

    @Override
    public boolean initialize() {
        return detector.initialize();
    }

    @Override
    public SequentialDetectionResult request(Request request) {
        SequentialDetectionResult result = detector.request(request);
        if (!video && result.getObjectDetected()) {
            BasicDetectorPipeline.restart(detector);
        }
        return result;
    }

    @Override
    public boolean finish() {
        return detector.finish();
    }

    @Override
    public boolean isIntelligent() {
        return BasicDetectorPipeline.isIntelligent(detector);
    }
}
