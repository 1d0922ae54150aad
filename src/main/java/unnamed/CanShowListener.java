package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Once the NFC CAN dialog is up, its positive button checks the typed card access number: a valid
 * one (6 digits) becomes the PACE key and the screen waits for the chip; otherwise the field shows
 * the CAN error.
 */
public final class CanShowListener implements DialogInterface.OnShowListener {
    public final NfcDialogFragment fragment;
    public final EditText canField;

    public CanShowListener(NfcDialogFragment fragment, EditText canField) {
        this.fragment = fragment;
        this.canField = canField;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        final AlertDialog dialog = (AlertDialog) dialogInterface;
        if (fragment.themedDialogs) {
            new DialogShowListener().onShow(dialogInterface);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            String can = PatternHolder.normalize(canField.getText().toString());
            if (can == null || !PatternHolder.CAN_PATTERN.matcher(can).matches()) {
                NfcDialogFragment.setFieldError(canField, fragment.canErrorText);
                return;
            }
            fragment.mrzData.canNumber = can;
            fragment.listener.accessCode = can;
            fragment.listener.accessKeyType = 1;
            dialog.dismiss();
            fragment.showWaitingView();
            NfcDialogFragment.dialogDismissed = true;
        });
    }
}
