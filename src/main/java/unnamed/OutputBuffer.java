package unnamed;

/**
 * Kind 16: told when the photo selfie camera settings are applied; then, on the UI thread, the
 * selfie screen of handler restarts detection (DeferredAction2 kind 25).
 */
public final class OutputBuffer implements StateCallback {
    public final int kind;
    public final Object handler;

    public OutputBuffer(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onRecordingChanged(boolean applied) {
        SelfieCaptureFragment fragment = (SelfieCaptureFragment) ((CaptureStateHandler) this.handler).target;
        fragment.runOnUi(new DeferredAction2(25, this));
    }
}
