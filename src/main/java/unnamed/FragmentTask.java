package unnamed;

import com.zenratro.vdappsaas.R;

/**
 * Work run for the document capture screen, picked by kind: 0 searches the document again from
 * the current state; 10 (on the UI thread) tells the user the picture taken with flash had no
 * centred flash, and its button restarts the search of the current side (DialogClickListener 3).
 */
public final class FragmentTask implements Runnable {
    public final ViewBase fragment;
    public final int kind;

    public FragmentTask(ViewBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DocumentCaptureFragment capture = (DocumentCaptureFragment) fragment;
        switch (kind) {
            case 10: {
                DialogBuilder builder = capture.createDialogBuilder();
                builder.setCancelable(false);
                builder.setPositiveButton(capture.getString(R.string.vd_document_positive_button_text), new DialogClickListener(capture, 3));
                builder.createDialog().show();
                return;
            }
            default:
                capture.scheduleDetection();
                return;
        }
    }
}
