package unnamed;

import android.view.View;

/** Layout update of the document capture screen (kind 8: after a configuration change the preview is re-centred for the new display size). */
public final class JumpRunnable implements Runnable {
    public final DocumentCaptureFragment fragment;
    public final int kind;
    public final Object payload;

    public JumpRunnable(DocumentCaptureFragment fragment, int kind, Object payload) {
        this.fragment = fragment;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        View preview = fragment.getPreviewView();
        if (preview != null) {
            preview.setLayoutParams(fragment.createPreviewLayoutParams());
        }
    }
}
