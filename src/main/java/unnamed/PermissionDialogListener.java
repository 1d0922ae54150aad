package unnamed;

import android.content.DialogInterface;

/**
 * Buttons of the storage-permission dialog: mode 0 (accept) asks for the permission again,
 * mode 1 (cancel) closes the screen.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseScreenActivity activity;

    public PermissionDialogListener(int mode, BaseScreenActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.mode == 0) {
            this.activity.requestWritePermission();
        } else {
            this.activity.finish();
        }
    }
}
