/*
 * Pushes the parameters, reads them back into a new session stored under sessionLock, refreshes
 * the preview callback, then reports the outcome to a non-null callback; any failure reports
 * false.
 */
package unnamed;

import android.hardware.Camera;

/**
 * Camera-thread task that hands an edited Camera.Parameters copy to the device, records the
 * resulting preview and capture sizes as the controller's session, and tells the callback.
 */
public final class ApplyParametersTask implements Runnable {
    public final CameraController controller;
    public final Camera.Parameters parameters;
    public final StateCallback callback;

    public ApplyParametersTask(CameraController controller, Camera.Parameters parameters, StateCallback callback) {
        this.controller = controller;
        this.parameters = parameters;
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        boolean applied = false;
        // With no open camera nothing is applied and the callback gets false.
        Camera camera = controller.camera;
        if (camera != null) {
            try {
                camera.setParameters(parameters);
                // Sizes come from the parameters read back, so the session records what the device
                // accepted rather than the requested copy.
                Camera.Parameters current = camera.getParameters();
                CameraSession session = new CameraSession();
                session.previewSize = ImageSize.fromCameraSize(current.getPreviewSize());
                session.captureSize = ImageSize.fromCameraSize(current.getPictureSize());
                session.parameters = current;
                // The new session is published under sessionLock before updatePreviewCallback runs
                // against it.
                synchronized (controller.sessionLock) {
                    controller.session = session;
                }
                controller.updatePreviewCallback();
                applied = true;
            } catch (RuntimeException e) {
                Logger2.error("ji", e);
            }
        }
        if (callback != null) {
            callback.onRecordingChanged(applied);
        }
    }
}
