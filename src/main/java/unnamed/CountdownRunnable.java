package unnamed;

import android.view.View;

/**
 * One step of the video-selfie countdown: mode 1 shows the seconds left, mode 0 the next (one lower)
 * step, 2 s later.
 */
public final class CountdownRunnable implements Runnable {
    public final VideoSelfieFragment host;
    public final int seconds;
    public final int mode;

    public CountdownRunnable(VideoSelfieFragment host, int seconds, int mode) {
        this.host = host;
        this.seconds = seconds;
        this.mode = mode;
    }

    @Override
    public void run() {
        int shown = this.mode == 0 ? this.seconds - 1 : this.seconds;
        this.host.countdownTextView.setText(String.valueOf(shown));
        this.host.setCountdownVisibility(View.VISIBLE);
    }
}
