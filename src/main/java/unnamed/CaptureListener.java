package unnamed;

import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.detect.spatial.SpatialDetectionResult;

/** Receiver of the document detection's results: a captured document picture and the measured preview frame rate. */
public interface CaptureListener {
    void onDocumentCaptured(Picture pictureCandidate, SpatialDetectionResult objectCandidate, VDEnums.VDCaptureType captureType);

    void reportFps(double newFrameRate);
}
