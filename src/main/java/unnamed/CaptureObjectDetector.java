package unnamed;

import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.vdlibraryimageprocessing.CaptureType;

/** Base of the document detectors built for one capture type and one document side. */
public abstract class CaptureObjectDetector implements ObjectDetector<SequentialDetectionResult> {
    public final CaptureType captureType;
    public final DocumentFaceType captureSide;

    public CaptureObjectDetector(CaptureType captureType, DocumentFaceType captureSide) {
        this.captureType = captureType;
        this.captureSide = captureSide;
    }
}
