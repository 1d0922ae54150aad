/*
 * Turns the positive, negative and neutral buttons of a shown dialog white. It reaches them
 * through the framework AlertDialog or through an AppAlertDialog's controller, and skips buttons
 * that are absent.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

/** On a dark-styled dialog, shows the button texts in white once the dialog is on screen. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialogInterface) {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = null;
            if (dialogInterface instanceof AlertDialog) {
                button = ((AlertDialog) dialogInterface).getButton(which);
            } else if (dialogInterface instanceof AppAlertDialog) {
                // The controller searches the installed content by button text, which is why this
                // runs on show and not earlier.
                button = ((AppAlertDialog) dialogInterface).controller.getButton(which);
            }
            if (button != null) {
                button.setTextColor(Color.WHITE);
            }
        }
    }
}
