package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * UI action on the video-selfie fragment with the host activity as argument; mode 15 clears the face
 * and document outlines (colour 0) when recording stops while a frame is being processed.
 */
public final class ArgumentRunnable implements Runnable {
    public final VideoSelfieFragment host;
    public final int mode;
    public final FragmentActivity activity;

    public ArgumentRunnable(VideoSelfieFragment host, int mode, FragmentActivity activity) {
        this.host = host;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.mode == 15) {
            this.host.faceShapeView.update(0, this.host.faceRect, this.host.overlayAlpha, this.activity);
            this.host.documentOverlay.update(0, this.host.viewfinderRect, this.host.overlayAlpha, this.activity);
        }
    }
}
