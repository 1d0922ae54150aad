package unnamed;

/** Folded StateCallback relay (kind 2: flash turned off, kind 18: preview stopped): passes the flag on to the wrapped callback, if any. */
public final class CallbackTask implements StateCallback {
    public final int kind;
    public final StateCallback target;

    public CallbackTask(int kind, StateCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        if (this.target != null) {
            this.target.onRecordingChanged(success);
        }
    }
}
