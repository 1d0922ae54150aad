package unnamed;

/**
 * Camera-thread task of a camera controller (kind 0, queued once the preview runs): tells the
 * camera state listeners, newest first, that the camera is configured.
 */
public final class CameraTask implements Runnable {
    public final CameraController controller;
    public final int kind;

    public CameraTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object[] listeners = controller.pending.toArray();
        for (int i = listeners.length - 1; i >= 0; --i) {
            if (listeners[i] instanceof CameraStateListener) {
                ((CameraStateListener) listeners[i]).onConfigured(controller);
            }
        }
    }
}
