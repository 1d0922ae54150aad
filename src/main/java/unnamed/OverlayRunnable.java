package unnamed;

/** Switches the document overlay to a drawing mode (0 detecting, 1 otherwise) on the UI thread. */
public final class OverlayRunnable implements Runnable {
    public final OverlayController overlay;
    public final int mode;

    public OverlayRunnable(OverlayController overlay, int mode) {
        this.overlay = overlay;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.overlay.setMode(this.mode);
    }
}
