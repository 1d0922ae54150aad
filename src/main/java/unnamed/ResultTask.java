package unnamed;

import android.content.Intent;

/**
 * Result of the video selfie capture (kind 2), run on the UI thread: the saved video's path goes
 * to the SDK, then the capture is reported finished successfully.
 */
public final class ResultTask implements Runnable {
    public static final String VIDEO_CAPTURED = "com.zenratro.videoSelfieCapture.videoActivity.VIDEO_CAPTURED";
    public static final String CAPTURE_FINISHED = "com.zenratro.videoSelfieCapture.videoFragment.CAPTURE_FINISHED";

    public final VideoSelfieFragment fragment;
    public final String videoPath;
    public final int kind;

    public ResultTask(VideoSelfieFragment fragment, String videoPath, int kind) {
        this.fragment = fragment;
        this.videoPath = videoPath;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        Intent captured = new Intent(VIDEO_CAPTURED);
        captured.putExtra(VIDEO_CAPTURED, videoPath);
        fragment.startIntent(captured, null);
        Intent finished = new Intent(CAPTURE_FINISHED);
        finished.putExtra(CAPTURE_FINISHED, true);
        fragment.startIntent(finished, null);
    }
}
