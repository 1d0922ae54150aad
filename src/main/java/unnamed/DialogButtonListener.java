package unnamed;

import android.content.DialogInterface;

/**
 * A button of a camera fragment's permission dialog. Kind 0 (positive) asks for the fragment's
 * permissions again; kind 1 (negative) tells the dialog callbacks that the rationale was declined.
 * Either way the dialog is closed and forgotten.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final CameraFragment fragment;
    public final DialogCallbacks listener;
    public final int kind;

    public DialogButtonListener(CameraFragment fragment, DialogCallbacks listener, int kind) {
        this.fragment = fragment;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.permissionDialog = null;
        if (kind == 0) {
            String[] required = fragment.getRequiredPermissions();
            if (required != null && required.length > 0) {
                fragment.requestPermissions(required, 1);
            }
        } else {
            listener.b();
        }
    }
}
