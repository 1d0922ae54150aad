package unnamed;

/** Close callback of the selfie challenge recording: once the camera is closed, the follow-up (if any) runs on the UI thread. */
public final class BoundsCompat implements StateCallback {
    public final SelfieCaptureFragment fragment;
    public final Runnable callback;
    public final int kind;

    public BoundsCompat(SelfieCaptureFragment fragment, Runnable callback, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        if (callback != null && fragment.getActivity() != null) {
            fragment.runOnUi(callback);
        }
    }
}
