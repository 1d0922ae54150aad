package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.spatial.SpatialDetectionResult;

/** Handles the spatial detection result of one request of a sequence detector, on the detector's shared state (written from its implementation FrameResultHandler). */
public interface DetectionResultHandler {
    void onResult(DetectorHolder context, Request request, SpatialDetectionResult result);
}
