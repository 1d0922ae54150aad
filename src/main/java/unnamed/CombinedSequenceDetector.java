/*
 * Sends each call to both detectors. initialize and finish run on both before combining their
 * answers, and request asks both and keeps one result. isIntelligent then asks about the detector
 * that the latest request picked.
 */
package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.sequence.SequentialDetectionResult;

/**
 * Runs every frame through two sequence detectors (shape and reverse side) and answers with the
 * result that has got further, the first one on a tie.
 */
public final class CombinedSequenceDetector implements ObjectDetector<SequentialDetectionResult> {
    public final SequenceDetector first;
    public final SequenceDetector second;
    public SequenceDetector lastChosen;

    public CombinedSequenceDetector(SequenceDetector first, SequenceDetector second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean initialize() {
        // Both results are taken before the && so a failed first detector does not keep the second
        // from initializing.
        boolean a = first.initialize();
        boolean b = second.initialize();
        return a && b;
    }

    @Override
    public SequentialDetectionResult request(Request request) {
        SequentialDetectionResult firstResult = first.request(request);
        SequentialDetectionResult secondResult = second.request(request);
        // The second detector wins when its progress is higher, or when only it detected the
        // object even with lower progress; every other case, ties included, keeps the first.
        if (secondResult.getProgress() > firstResult.getProgress()
                || (secondResult.getObjectDetected() && !firstResult.getObjectDetected())) {
            lastChosen = second;
            return secondResult;
        }
        lastChosen = first;
        return firstResult;
    }

    @Override
    public boolean finish() {
        // Both are finished, second before first, and only then combined, so a failure in one does
        // not skip the other.
        boolean b = second.finish();
        boolean a = first.finish();
        return a && b;
    }

    @Override
    public boolean isIntelligent() {
        // This is false until a request has picked a detector.
        return lastChosen != null && BasicDetectorPipeline.isIntelligent(lastChosen);
    }
}
