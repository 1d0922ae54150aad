package unnamed;

/** Capture options handed to a camera controller; the controller built for them is recorded here. */
public final class CameraCaptureOptions {
    public final int kind;
    public CameraController controller;

    public CameraCaptureOptions(int kind) {
        this.kind = kind;
    }
}
