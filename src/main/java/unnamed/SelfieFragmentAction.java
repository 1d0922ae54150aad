package unnamed;

/** A step run on the selfie capture screen once it is closed (kind 8: its challenge actions are cleared). */
public final class SelfieFragmentAction implements Runnable {
    public final SelfieCaptureFragment fragment;
    public final int kind;

    public SelfieFragmentAction(SelfieCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.resetChallengeActions();
    }
}
