package unnamed;

/**
 * Restart step of a camera fragment once its old camera is released (kind 0: queued on the camera
 * thread, kind 1: run after the close): forgets that camera and starts a new one if the fragment
 * is ready, passing the callback on.
 */
public final class CallbackRunnable implements Runnable, CameraCallback {
    public final CameraFragment fragment;
    public final CameraCallback callback;
    public final int kind;

    public CallbackRunnable(CameraFragment fragment, CameraCallback callback, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        restart(fragment.camera);
    }

    @Override
    public void onCamera(CameraController camera) {
        restart(camera);
    }

    private void restart(CameraController released) {
        CameraFragment fragment = this.fragment;
        synchronized (fragment) {
            if (fragment.camera == released) {
                fragment.camera = null;
            }
        }
        fragment.startCameraIfReady(callback);
    }
}
