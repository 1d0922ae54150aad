package unnamed;

import android.hardware.Camera;

/**
 * Camera settings the selfie screen applies once a face is found, and what follows once they are
 * applied. Kind 0 (smile challenge): focus for a moving face, the picture is taken and the analysis
 * goes on. Kind 1: the picture is taken with the applied settings.
 */
public final class ConfigureTask extends CameraSettings implements StateCallback {
    public final SelfieCaptureFragment fragment;
    public final int kind;

    public ConfigureTask(SelfieCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.focusOptions = new java.util.ArrayList(SelfieCaptureFragment.FOCUS_MODES);
        if (kind == 1) {
            this.captureResolution = SelfieCaptureFragment.DEFAULT_SIZE;
            this.captureMode = 1;
        }
    }

    @Override
    public void onRecordingChanged(boolean success) {
        SelfieCaptureFragment fragment = this.fragment;
        CameraController controller = fragment.camera;
        Camera camera = controller == null ? null : controller.camera;
        if (kind == 0) {
            // The selfie of the liveness step is taken now; it doesn't end the analysis, which
            // goes on to the challenge.
            fragment.pictureTaken = true;
        }
        if (camera != null) {
            camera.takePicture(null, null, controller);
        }
        if (kind == 0) {
            fragment.retryAnalysis();
        }
    }
}
