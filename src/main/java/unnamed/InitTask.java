package unnamed;

import android.hardware.Camera;

/** First camera-thread task of a camera controller: opens its camera, installs the error callback, takes the camera's settings as its session and tells the listeners. */
public final class InitTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public InitTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        try {
            Camera camera = Camera.open(controller.cameraId);
            camera.setErrorCallback(controller);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(controller.cameraId, info);
            controller.priority = info.orientation;
            controller.camera = camera;
            // Until settings are applied, the session is the opened camera's own settings.
            Camera.Parameters parameters = camera.getParameters();
            CameraSession session = new CameraSession();
            session.previewSize = ImageSize.fromCameraSize(parameters.getPreviewSize());
            session.captureSize = ImageSize.fromCameraSize(parameters.getPictureSize());
            session.parameters = parameters;
            synchronized (controller.sessionLock) {
                controller.session = session;
            }
        } catch (RuntimeException e) {
            Logger2.error("ji", e);
            controller.postTask(CameraError.SERVICE);
            return;
        }
        CameraController.dispatchOpened(controller, null);
    }
}
