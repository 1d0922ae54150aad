package unnamed;

import android.hardware.Camera;

/**
 * Camera-thread task that turns the camera preview to match the display rotation (in degrees),
 * mirrored for the front camera, and keeps the result as the rotation of the pictures.
 */
public final class RotationTask implements Runnable {
    public final CameraController controller;
    public final int degrees;

    public RotationTask(CameraController controller, int degrees) {
        this.controller = controller;
        this.degrees = degrees;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        Camera camera = controller.camera;
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(controller.cameraId, info);
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        controller.priority = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
    }
}
