package unnamed;

import android.hardware.Camera;

/**
 * Camera-thread task of a camera fragment. Kind 2: starts the preview of the freshly opened
 * camera, then runs the callback with it. Kind 5: closes the camera (its thread ends afterwards), then runs the callback.
 */
public final class CameraCallbackTask implements Runnable {
    public final CameraController controller;
    public final CameraCallback callback;
    public final int kind;

    public CameraCallbackTask(CameraController controller, CameraCallback callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        if (kind == 5) {
            controller.cancelled.set(false);
            controller.previewThread.cancel();
            controller.pictureThread.cancel();
            Camera camera = controller.camera;
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                controller.camera = null;
            }
            controller.released.set(true);
            CameraController.dispatchClosed(controller, null);
            controller.cameraThread.quitSafely();
        } else if (controller.camera != null) {
            // The opened camera shows its preview; the listeners are told it is configured.
            controller.eventDispatcher.startPreview();
        }
        if (callback != null) {
            callback.onCamera(controller);
        }
    }
}
