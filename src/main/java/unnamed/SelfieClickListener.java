package unnamed;

import android.view.View;

/** Click listener of the photo selfie screen; kind 1 is the close button: it reports the selfie as not finished. */
public final class SelfieClickListener implements View.OnClickListener {
    public final int kind;
    public final SelfieCaptureFragment fragment;

    public SelfieClickListener(int kind, SelfieCaptureFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.broadcastFinished(false);
    }
}
