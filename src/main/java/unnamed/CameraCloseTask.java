package unnamed;

/** Told when the selfie screen's camera has closed: the screen reports it finished and runs its close action (kind 1). */
public final class CameraCloseTask implements StateCallback {
    public final SelfieCaptureFragment fragment;
    public final CameraController camera;
    public final Runnable closeAction;
    public final int kind;

    public CameraCloseTask(SelfieCaptureFragment fragment, CameraController camera, Runnable closeAction, int kind) {
        this.fragment = fragment;
        this.camera = camera;
        this.closeAction = closeAction;
        this.kind = kind;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        fragment.runOnUi(new DispatchRunnable2(fragment, 11, closeAction));
    }
}
