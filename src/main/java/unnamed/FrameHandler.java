package unnamed;

import android.hardware.Camera;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Default preview frame handler of a camera controller: wraps the frame bytes (the pooled buffer
 * when buffered callbacks are used) in a Picture and hands it to the preview worker; a frame that
 * was still waiting is given back to the camera.
 */
public final class FrameHandler extends FrameProcessor {
    public final TaskQueue source;
    public final CameraController controller;

    public FrameHandler(TaskQueue source, CameraController controller) {
        this.source = source;
        this.controller = controller;
    }

    @Override
    public void process(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        CameraController controller = this.controller;
        ByteBuffer buffer = null;
        DialogBuilder pool = controller.bufferPool;
        if (pool != null && pool.params instanceof Map) {
            buffer = (ByteBuffer) ((Map) pool.params).get(data);
        }
        if (buffer == null) {
            buffer = ByteBuffer.wrap(data);
        }
        CameraSession session = controller.getSession();
        // Before any settings were applied the camera's own preview size holds.
        ImageSize size = session != null ? session.getPreviewSize() : ImageSize.fromCameraSize(camera.getParameters().getPreviewSize());
        Picture picture = new Picture(null, buffer, size, controller.priority);
        Picture previous = (Picture) controller.previewThread.take();
        controller.previewThread.submit(picture);
        if (previous != null) {
            controller.postPictureResult(previous);
        }
    }
}
