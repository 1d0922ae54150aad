package unnamed;

import android.view.View;

/**
 * After a capture timeout (kind 14), on the UI thread: the countdown and the captured label are
 * hidden, the frame counter restarts and the camera's frames are analysed again.
 */
public final class CropRunnable implements Runnable {
    public final VideoSelfieFragment fragment;
    public final int kind;
    public final CameraController camera;

    public CropRunnable(VideoSelfieFragment fragment, int kind, CameraController camera) {
        this.fragment = fragment;
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public void run() {
        VideoSelfieFragment fragment = this.fragment;
        fragment.countdownCounter.set(0);
        if (fragment.countdownTextView != null) {
            fragment.setCountdownVisibility(View.INVISIBLE);
        }
        if (fragment.capturedLayout != null) {
            fragment.capturedLayout.setVisibility(View.INVISIBLE);
        }
        fragment.updateDocumentRect(null);
        fragment.isProcessing.set(true);
        if (camera != null) {
            camera.cancelled.set(true);
        }
    }
}
