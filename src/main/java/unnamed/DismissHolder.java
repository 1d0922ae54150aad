package unnamed;

import android.content.DialogInterface;

/** A dialog and the dismiss listener to notify for it. */
public final class DismissHolder {
    public final DialogInterface.OnDismissListener listener;
    public final DialogInterface dialog;

    public DismissHolder(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
