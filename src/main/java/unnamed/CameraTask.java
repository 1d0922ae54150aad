package unnamed;

/**
 * Camera-thread task of a camera controller (kind 0, queued once the preview runs): tells the
 * camera state listeners, newest first, that the camera is configured. A subclass (FrameProcessor2)
 * does its own work in process().
 */
public class CameraTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public CameraTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** A subclass's task on the controller's camera thread; it has no kind. */
    public CameraTask(CameraController controller) {
        this(controller, -1);
    }

    @Override
    public void run() {
        process();
    }

    public void process() {
        Object[] listeners = controller.pending.toArray();
        for (int i = listeners.length - 1; i >= 0; --i) {
            if (listeners[i] instanceof CameraStateListener) {
                ((CameraStateListener) listeners[i]).onConfigured(controller);
            }
        }
    }
}
