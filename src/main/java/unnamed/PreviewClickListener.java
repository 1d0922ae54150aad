package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

/**
 * Buttons of the selfie preview screen. Kind 0 (help) shows the help popup in the middle of the
 * screen; kind 2 (accept) and kind 1 (repeat) report the preview as finished, with true for
 * accept and false for repeat.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public static final String FINISHED = "com.talbetro.selfieCapture.showSelfieFragment.finished";

    public final SelfiePreviewFragment fragment;
    public final int kind;

    public PreviewClickListener(SelfiePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.helpPopup.showAtLocation(fragment.rootView, Gravity.CENTER, 0, 0);
            return;
        }
        Intent intent = new Intent(FINISHED);
        intent.putExtra(FINISHED, kind == 2);
        fragment.startIntent(intent, null);
    }
}
