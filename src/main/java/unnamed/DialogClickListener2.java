/*
 * Dialog button handler whose mode picks one of three reactions on the VideoSelfieFragment host.
 * Mode 0 clears the processing flag and reschedules onShowObverse after obverseDisplayMillis. Mode
 * 1 reports a capture timeout. Any other mode clears the flag and then either reopens the dialog
 * or hides the overlays and times out.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;
    public final VideoSelfieFragment host;

    public DialogClickListener2(VideoSelfieFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Runnable showObverse = this.host.onShowObverse;
                this.host.processingFlag.set(false);
                // Removing before posting leaves at most one pending run, so repeated clicks
                // restart the delay instead of stacking runs.
                this.host.captureHandler.removeCallbacks(showObverse);
                this.host.captureHandler.postDelayed(showObverse, this.host.obverseDisplayMillis);
                return;
            case 1:
                this.host.onCaptureTimeout();
                return;
            default:
                this.host.processingFlag.set(false);
                // When a retry is allowed, a fresh dialog is shown and the overlays stay visible.
                if (this.host.allowRetry) {
                    this.host.buildDialog().show();
                    return;
                }
                // 8 is View.GONE, so the three views also give up their layout space before
                // onCaptureTimeout runs.
                this.host.faceShapeView.setVisibility(8);
                this.host.documentOverlay.setVisibility(8);
                this.host.informativeTextView.setVisibility(8);
                this.host.onCaptureTimeout();
                return;
        }
    }
}
