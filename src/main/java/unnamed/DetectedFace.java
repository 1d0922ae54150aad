package unnamed;

import android.graphics.Rect;

/** A face found in a camera frame. */
public class DetectedFace {
    /** Where the face is, in frame pixels. */
    public final Rect boundingBox;

    public DetectedFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }
}
