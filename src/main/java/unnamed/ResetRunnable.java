package unnamed;

/** Kind 5: stops the running selfie analysis and resets the challenge actions. */
public final class ResetRunnable implements Runnable {
    public final SelfieCaptureFragment fragment;
    public final int kind;

    public ResetRunnable(SelfieCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.analysisRunning.set(false);
        this.fragment.resetChallengeActions();
    }
}
