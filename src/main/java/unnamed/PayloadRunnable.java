package unnamed;

import android.graphics.Rect;

/** UI update of the document capture screen carrying a value (kind 7: a new crop area, which the translucent layer cuts out). */
public final class PayloadRunnable implements Runnable {
    public final DocumentCaptureFragment fragment;
    public final int kind;
    public final Rect value;

    public PayloadRunnable(DocumentCaptureFragment fragment, int kind, Rect value) {
        this.fragment = fragment;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        fragment.cropRect = value == null ? null : new Rect(value);
        if (fragment.translucentLayer != null) {
            fragment.translucentLayer.invalidate();
        }
    }
}
