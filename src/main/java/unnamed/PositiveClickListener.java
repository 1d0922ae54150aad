package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;

import java.util.HashMap;

/**
 * Positive button of the NFC screen's alerts. After a retry alert (canReading false) the screen
 * waits for the chip again; after a final alert the reading ends: the data read so far (map) is
 * handed to the session, or without it the session ends unsuccessfully, and the screen closes.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final NfcDialogFragment fragment;
    public final boolean canReading;
    public final HashMap map;

    public PositiveClickListener(NfcDialogFragment fragment, boolean canReading, HashMap map) {
        this.fragment = fragment;
        this.canReading = canReading;
        this.map = map;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (!canReading) {
            fragment.showWaitingView();
            NfcDialogFragment.dialogDismissed = true;
            return;
        }
        if (map != null) {
            NfcListenerActivity.sdkHandle.submitParams(map);
        } else {
            DetectionSession.release(false);
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
