package unnamed;

import android.graphics.Rect;

/** Kind 7: sets the document screen's crop rectangle (null clears it) on the UI thread. */
public final class ViewRunnable implements Runnable {
    public final ViewBase view;
    public final int kind;
    public final Rect rect;

    public ViewRunnable(ViewBase view, int kind, Rect rect) {
        this.view = view;
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public void run() {
        ((DocumentCaptureFragment) this.view).updateCropRect(this.rect);
    }
}
