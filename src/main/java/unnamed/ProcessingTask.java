package unnamed;

import java.util.List;

/**
 * Preview worker task of a camera controller: takes the waiting preview picture and, while frames
 * are wanted, tells the camera listeners (newest first); otherwise gives the buffer back.
 */
public final class ProcessingTask implements Runnable {
    public final int kind;
    public final CameraController controller;

    public ProcessingTask(int kind, CameraController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        CameraController controller = this.controller;
        Picture picture = (Picture) controller.previewThread.take();
        if (picture == null) {
            return;
        }
        List listeners = controller.pending;
        if (!controller.cancelled.get() || listeners == null || listeners.isEmpty()) {
            controller.postPictureResult(picture);
            return;
        }
        controller.count++;
        Object[] arr = listeners.toArray();
        for (int i = arr.length - 1; i >= 0; --i) {
            if (arr[i] instanceof CameraStateListener) {
                ((CameraStateListener) arr[i]).onCaptureCompleted(controller, picture);
            }
        }
    }
}
