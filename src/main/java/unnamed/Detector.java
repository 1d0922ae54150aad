package unnamed;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;

/** A detector that follows an object over a sequence of frames, one request per frame. */
public interface Detector {
    boolean initialize();

    SequentialDetectionResult request(Request request);

    boolean finish();
}
