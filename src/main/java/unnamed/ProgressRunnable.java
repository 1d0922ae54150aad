package unnamed;

/** Kind 1: shows the detection progress (percent) on the document screen's overlay. */
public final class ProgressRunnable implements Runnable {
    public final int progress;
    public final int kind;
    public final ViewBase view;

    public ProgressRunnable(int progress, int kind, ViewBase view) {
        this.progress = progress;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        ((DocumentCaptureFragment) this.view).overlayController.setProgress(this.progress);
    }
}
