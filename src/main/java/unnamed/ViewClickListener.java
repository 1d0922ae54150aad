package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

/** Shutter button of the document capture (kind 2): asks for a capture of the current frame and disables the button until the capture is handled. */
public final class ViewClickListener implements View.OnClickListener {
    public final DocumentCaptureFragment fragment;
    public final int kind;
    public final Button button;

    public ViewClickListener(DocumentCaptureFragment fragment, int kind, Button button) {
        this.fragment = fragment;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setEnabled(false);
        PopupWindow popup = fragment.shutterMessagePopup;
        if (popup != null) {
            popup.dismiss();
        }
        fragment.captureRequested.set(true);
    }
}
