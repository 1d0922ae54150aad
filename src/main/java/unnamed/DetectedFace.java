package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

/** A face found in a camera frame, with its head pose. */
public class DetectedFace implements HeadPose {
    /** Where the face is, in frame pixels. */
    public final Rect boundingBox;
    /** The same box, under the detector's name. */
    public final Rect bounds;
    /** The id that follows this face from frame to frame, or -1 when faces are not tracked. */
    public int trackingId = -1;
    /** The face's points, by kind. */
    public final SparseArray<FacePoint> points = new SparseArray<>();
    /** Head rotation left/right and up/down, in degrees. */
    private final float yaw;
    private final float pitch;

    public DetectedFace(Rect boundingBox) {
        this(boundingBox, 0.0f, 0.0f);
    }

    public DetectedFace(Rect boundingBox, float yaw, float pitch) {
        this.boundingBox = boundingBox;
        this.bounds = boundingBox;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public float getYaw() {
        return yaw;
    }

    @Override
    public float getPitch() {
        return pitch;
    }
}
