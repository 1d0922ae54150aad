package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;

/** Positive button of the "activate NFC" dialog: opens the system NFC settings; the dialog may show again if NFC stays off. */
public final class NfcSettingsClickListener implements DialogInterface.OnClickListener {
    public final NfcListenerActivity activity;

    public NfcSettingsClickListener(NfcListenerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.nfcDisabledDialog = null;
        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
