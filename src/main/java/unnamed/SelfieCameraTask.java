package unnamed;

/** Told when the selfie camera has been closed after the permission was declined: finishes the capture on the UI thread. */
public final class SelfieCameraTask implements StateCallback {
    public final SelfieCaptureFragment fragment;
    public final Object camera;
    public final Object callback;
    public final int kind;

    public SelfieCameraTask(SelfieCaptureFragment fragment, Object camera, Object callback, int kind) {
        this.fragment = fragment;
        this.camera = camera;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        fragment.runOnUi(new DispatchRunnable2(fragment, 11, null));
    }
}
