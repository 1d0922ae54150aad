package unnamed;

import android.graphics.Rect;

/** Receiver of the camera-side events of the document capture: a new crop area and each completed preview frame. */
public interface CameraCallbacks {
    void updateCropRect(Rect value);

    void onCaptureFrame(StateCallback callback);
}
