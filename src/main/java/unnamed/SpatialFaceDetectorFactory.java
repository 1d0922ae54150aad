package unnamed;

import android.content.Context;

import com.zenratro.detect.spatial.SpatialObjectDetector;

/** Factory of single-frame face detectors. */
public interface SpatialFaceDetectorFactory {
    SpatialObjectDetector createAnyFaceDetector(Context context);
}
