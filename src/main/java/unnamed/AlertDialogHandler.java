package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Show listener of a camera fragment's permission dialog: once shown it can be left only through
 * its buttons, and the dialog callbacks style its buttons.
 */
public final class AlertDialogHandler implements DialogInterface.OnShowListener {
    public final DialogCallbacks listener;

    public AlertDialogHandler(DialogCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).setCanceledOnTouchOutside(false);
        }
        if (dialog instanceof AppAlertDialog) {
            listener.a((AppAlertDialog) dialog);
        }
    }
}
