package unnamed;

/** Kind 6: re-lays out the video selfie screen for its gravity around the current viewfinder. */
public final class LayoutRunnable implements Runnable {
    public final VideoSelfieFragment fragment;
    public final int kind;

    public LayoutRunnable(VideoSelfieFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.updateLayoutPosition(this.fragment.gravityTop, this.fragment.viewfinderRect);
    }
}
