package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of the selfie preview's help popup: a touch on it closes the popup. */
public final class PopupTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SelfiePreviewFragment fragment;

    public PopupTouchListener(int kind, SelfiePreviewFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
            if (fragment.helpPopup != null) {
                fragment.helpPopup.dismiss();
            }
        }
        return true;
    }
}
