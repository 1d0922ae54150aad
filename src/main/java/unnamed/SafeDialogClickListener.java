/*
 * Dialog click listener that runs performAction and ignores ActivityNotFoundException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        try {
            performAction();
        } catch (final ActivityNotFoundException e) {
            // A missing activity is ignored
            Build.FINGERPRINT.contains("generic");
            return;
        } finally {
            // The dialog is dismissed on every path, including after an ignored exception. Any
            // other exception still propagates once dismissal is done.
            dialog.dismiss();
        }
    }

    public abstract void performAction();
}
