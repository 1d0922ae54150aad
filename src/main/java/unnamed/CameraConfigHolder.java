package unnamed;

/** What a camera is built with: its image settings and capture options, and the camera id a search picked. */
public final class CameraConfigHolder {
    public int cameraId = -1;
    public Object deviceSettings;
    public Object captureOptions;
}
