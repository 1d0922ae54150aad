package unnamed;

/**
 * Delayed end of the selfie capture (kind 17, target the DispatchRunnable3 that showed the tick):
 * broadcasts the captured photo, then that the capture finished.
 */
public final class SelfieExitRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SelfieExitRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 17) {
            SelfieCaptureFragment fragment = (SelfieCaptureFragment) ((DispatchRunnable3) this.target).secondary;
            fragment.broadcastPhotoCaptured();
            fragment.broadcastFinished(true);
        }
    }
}
