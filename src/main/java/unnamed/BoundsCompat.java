package unnamed;

/** Close callback of the selfie challenge recording: once the camera is closed, the challenge's results go out on the UI thread (DeferredAction2 kind 24: the follow-up, if any, then the challenge video, the photo and the end). */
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
        if (fragment.getActivity() != null) {
            fragment.runOnUi(new DeferredAction2(24, new SelfieBus2(fragment, callback)));
        }
    }
}
