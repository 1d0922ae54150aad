package unnamed;

import android.graphics.Rect;

/** Kind 0: hands a document rectangle (null clears it) to the video selfie screen. */
public final class StepRunnable implements Runnable {
    public final VideoSelfieFragment fragment;
    public final Rect rect;
    public final int kind;

    public StepRunnable(VideoSelfieFragment fragment, Rect rect, int kind) {
        this.fragment = fragment;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.updateDocumentRect(this.rect);
    }
}
