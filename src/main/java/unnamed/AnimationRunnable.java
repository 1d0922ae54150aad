package unnamed;

/**
 * Colours the document outline of the video-selfie screen for the side being shown: mode 0 the
 * obverse colour, mode 1 the reverse colour; nothing for an empty document identifier.
 */
public final class AnimationRunnable implements Runnable {
    public final VideoSelfieFragment host;
    public final String identifier;
    public final int mode;

    public AnimationRunnable(VideoSelfieFragment host, String identifier, int mode) {
        this.host = host;
        this.identifier = identifier;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (this.identifier == null || this.identifier.isEmpty()) {
            return;
        }
        int color = this.mode == 0 ? this.host.obverseColor : this.host.reverseColor;
        this.host.documentOverlay.update(color, this.host.viewfinderRect, this.host.overlayAlpha, this.host.requireActivity());
    }
}
