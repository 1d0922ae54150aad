package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;

/** Camera-thread task of a camera controller that gives a handled picture's buffer back to the camera for the next preview frame. */
public final class ResultRunnable implements Runnable {
    public final CameraController controller;
    public final Object payload;
    public final int kind;

    public ResultRunnable(CameraController controller, Object payload, int kind) {
        this.controller = controller;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        Picture picture = (Picture) payload;
        ByteBuffer data = picture.getData();
        // Only buffered preview callbacks (state other than 1) reuse buffers, and only buffers of
        // the controller's pool go back to the camera.
        DialogBuilder pool = controller.bufferPool;
        if (controller.camera != null && controller.state != 1 && data != null && data.hasArray()
                && pool != null && pool.params instanceof Map && ((Map) pool.params).containsKey(data.array())) {
            controller.camera.addCallbackBuffer(data.array());
        }
    }
}
