package unnamed;

/**
 * Shows the document outline of the video-selfie screen (kind 0) in the rectangle colour, at rect
 * or, when rect is null, at the viewfinder.
 */
public final class OverlayTask implements Runnable {
    public final VideoSelfieFragment fragment;
    public final android.graphics.Rect rect;
    public final int kind;

    public OverlayTask(VideoSelfieFragment fragment, android.graphics.Rect rect, int kind) {
        this.fragment = fragment;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 0) {
            return;
        }
        android.graphics.Rect target = this.rect != null ? this.rect : this.fragment.viewfinderRect;
        this.fragment.documentOverlay.update(this.fragment.rectangleColor, target, this.fragment.overlayAlpha, this.fragment.requireActivity());
    }
}
