/*
 * Progress dialog for an NFC read. show posts a DeferredAction2 (mode 22) to a Handler bound to
 * the thread that built the fragment. onCreateView inflates the layout and keeps the root view and
 * progress bar so NfcStepTask can update them later. When readingTexts is set, onCreateView also
 * fills the three step labels from its properties.
 */
package unnamed;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

import java.util.Properties;

public final class NfcReadingDialogFragment extends DialogFragment {

    public int stepIndex = 0;
    /**
     * Optional labels under the keys readingtext1 to readingtext3; if this is null, the layout
     * keeps its own texts.
     */
    public Properties readingTexts = null;
    public final Handler handler = new Handler();
    /**
     * Replaced on each show, so it always refers to the most recently posted task.
     */
    public DeferredAction2 updateTask;
    /**
     * Set only in onCreateView and later changed by NfcStepTask step 1, so both stay null until
     * the view exists.
     */
    public ProgressBar progressBar;
    public View rootView;

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
        DeferredAction2 deferredAction2 = new DeferredAction2(22, this);
        this.updateTask = deferredAction2;
        // Posting, rather than running the task directly, delays it until after show returns, on
        // the handler's looper.
        this.handler.post(deferredAction2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.vd_nfc_read_progressdialog, viewGroup, false);
        this.rootView = view;
        this.progressBar = (ProgressBar) view.findViewById(R.id.vd_nfc_progress_nfc_read);
        if (this.readingTexts != null) {
            View view2 = this.rootView;
            ((TextView) view2.findViewById(R.id.vd_nfc_reading_nfc_step1)).setText(this.readingTexts.getProperty("readingtext1"));
            ((TextView) view2.findViewById(R.id.vd_nfc_reading_nfc_step2)).setText(this.readingTexts.getProperty("readingtext2"));
            ((TextView) view2.findViewById(R.id.vd_nfc_reading_nfc_step3)).setText(this.readingTexts.getProperty("readingtext3"));
        }
        return this.rootView;
    }
}
