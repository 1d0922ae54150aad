package unnamed;

import android.content.Intent;

/**
 * Runs once the video camera has been closed: kind 16 (close button) deletes the video file and
 * sends CAPTURE_FINISHED false; other kinds (error path) only delete the video file.
 */
public final class PreviewTask implements StateCallback {
    public final int kind;
    public final Object fragment;

    public PreviewTask(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRecordingChanged(boolean success) {
        VideoSelfieFragment videoFragment = (VideoSelfieFragment) fragment;
        videoFragment.deleteVideoFile();
        if (kind == 16) {
            Intent intent = new Intent("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED");
            intent.putExtra("com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED", false);
            videoFragment.startIntent(intent, null);
        }
    }
}
