package unnamed;

import android.content.Context;

/** Factory of face detectors that follow a face over a sequence of frames. */
public interface SequenceFaceDetectorFactory {
    SequenceDetector createFaceImageDetector(Context context, FpsCalculator fpsCalculator);

    SequenceDetector createVideoImageDetector(Context context, FpsCalculator fpsCalculator);
}
