package unnamed;

/**
 * Camera listener a camera fragment attaches to the camera it opens: passes the camera's open,
 * configured, close, error and preview-frame events on to the fragment's capture state handler, and forgets
 * the camera in the fragment once it is closed.
 */
public final class CameraStateListener implements CameraListener {
    public final CameraFragment fragment;
    public final CaptureStateHandler stateHandler;

    public CameraStateListener(CameraFragment fragment, CaptureStateHandler stateHandler) {
        this.fragment = fragment;
        this.stateHandler = stateHandler;
    }

    @Override
    public void attach(TaskQueue queue) {
        queue.pending.add(this);
    }

    @Override
    public void onOpened(CameraController controller, Picture result) {
        // The handler lays the screen out for the opened camera: on the UI thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> stateHandler.onOpened(controller));
    }

    @Override
    public void onClosed(CameraController controller, Picture result) {
        synchronized (fragment) {
            if (fragment.camera == controller) {
                fragment.camera = null;
            }
        }
        stateHandler.onClosed(controller);
    }

    public void onConfigured(TaskQueue camera) {
        stateHandler.onConfigured(camera);
    }

    public void onError(TaskQueue camera, CameraError error) {
        stateHandler.onError(camera, error);
    }

    public void onCaptureCompleted(CameraController controller, Picture picture) {
        stateHandler.onCaptureCompleted(controller, picture);
    }
}
