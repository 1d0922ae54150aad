package unnamed;

import android.view.View;

/**
 * A step of the video-selfie capture; its screen work runs on the UI thread. Kinds: 0 search face
 * (DispatchRunnable 3), 1 show obverse (DispatchRunnable 6), 2 show reverse (DispatchRunnable 9),
 * 3 redraw the face step (DispatchRunnable 3), 4 empty frame (DispatchRunnable 1), 5 hide the
 * countdown, 7 camera released, 8 hide the informative label, 9 show it, 10 error, 12 video
 * recorded (saved).
 */
public final class VideoFragmentTask implements Runnable {
    public final VideoSelfieFragment host;
    public final int kind;

    public VideoFragmentTask(VideoSelfieFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.host.setState(VideoState.VIDEO_SEARCHING_FACE);
                this.host.runOnUi(new DispatchRunnable(3, this));
                return;
            case 1:
                this.host.runOnUi(new DispatchRunnable(6, this));
                return;
            case 2:
                this.host.setState(VideoState.VIDEO_SHOW_REVERSE);
                this.host.runOnUi(new DispatchRunnable(9, this));
                return;
            case 3:
                this.host.runOnUi(new DispatchRunnable(3, this));
                return;
            case 4:
                this.host.runOnUi(new DispatchRunnable(1, this));
                return;
            case 5:
                this.host.runOnUi(() -> this.host.setCountdownVisibility(View.INVISIBLE));
                return;
            case 7:
                this.host.setState(VideoState.VIDEO_CAMERA_RELEASE);
                return;
            case 8:
                this.host.runOnUi(() -> this.host.instructionTextView.setVisibility(View.GONE));
                return;
            case 9:
                this.host.runOnUi(() -> this.host.instructionTextView.setVisibility(View.VISIBLE));
                return;
            case 10:
                this.host.setState(VideoState.VIDEO_ERROR);
                return;
            case 12:
                this.host.saveVideo();
                return;
        }
    }
}
