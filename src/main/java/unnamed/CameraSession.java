package unnamed;

/** A camera session paired with a service handle: the preview and capture sizes and the camera parameters it was configured with. */
public class CameraSession {
    public ImageSize previewSize;
    public ImageSize captureSize;
    /** The applied android.hardware.Camera.Parameters. */
    public Object parameters;

    public ImageSize getPreviewSize() {
        return previewSize;
    }

    public ImageSize getCaptureSize() {
        return captureSize;
    }
}
