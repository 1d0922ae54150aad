package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Close/back button listener of a capture screen. Kind 2 finishes the help activity; kind 4
 * cancels the NFC reading and closes its screen; a video selfie fragment's close runs
 * DeferredAction2's close branch; any other fragment or activity gets a back press.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public BackClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((Activity) fragment).finish();
        } else if (kind == 4) {
            // Close button of the NFC waiting screen: the reading ends as a cancel.
            DetectionSession.release(false);
            ((Fragment) fragment).requireActivity().finish();
        } else if (fragment instanceof VideoSelfieFragment) {
            new DeferredAction2(29, this).run();
        } else if (fragment instanceof Fragment) {
            ((Fragment) fragment).requireActivity().onBackPressed();
        } else if (fragment instanceof Activity) {
            ((Activity) fragment).onBackPressed();
        }
    }
}
