/*
 * Drives the steps of an NFC passport read for an NfcDialogFragment, with the work chosen by step.
 * Step 0 reads the passport through the fragment's listener and stores the resulting scanner.
 * Unless that read was aborted, step 0 then schedules step 1 on the UI thread and step 2 three
 * seconds later. Step 1 shows the third-step image and hides the progress bar. Any other step
 * posts a DeferredAction2 (mode 21) to the UI thread, filters the scanner's check entries, submits
 * the scanner's result map to the SDK handle and finishes the listener activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.zenratro.vdappsaas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NfcStepTask implements Runnable {

    /**
     * Values other than 0 and 1 all take the final branch.
     */
    public final int step;
    public final NfcDialogFragment owner;

    public NfcStepTask(NfcDialogFragment owner, int i) {
        this.step = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int step = this.step;
        NfcDialogFragment owner = this.owner;
        switch (step) {
            case 0:
                NfcDialogFragment nfcDialogFragment = owner;
                // The final step reads the scanner stored here, so step 0 must have run before it.
                nfcDialogFragment.scanner = nfcDialogFragment.listener.readPassport(owner.getActivity());
                // When the reading was aborted (its error is already shown), no follow-up steps are scheduled.
                if (owner.listener.aborted) {
                    return;
                }
                NfcDialogFragment.dialogDismissed = false;
                owner.getActivity().runOnUiThread(new NfcStepTask(owner, 1));
                // new Handler() takes the current thread's Looper, so step 0 must run on a thread
                // that has one; step 2 then fires 3000 ms later on that looper.
                new Handler().postDelayed(new NfcStepTask(owner, 2), 3000L);
                return;
            case 1:
                // The field named timeoutTask holds the NfcReadingDialogFragment whose rootView
                // and progressBar were set in onCreateView.
                NfcReadingDialogFragment nfcReadingDialogFragment = owner.timeoutTask;
                ((ImageView) nfcReadingDialogFragment.rootView.findViewById(R.id.vd_nfc_imgview_reading_nfc_step3)).setVisibility(0);
                // Visibility 4 is View.INVISIBLE, so the bar keeps its space; the 0 on the image
                // above is View.VISIBLE.
                nfcReadingDialogFragment.progressBar.setVisibility(4);
                return;
            default:
                owner.getActivity().runOnUiThread(new DeferredAction2(21, this));
                if (((MainThreadDispatcher) owner.scanner.dispatcher) != null) {
                    owner.listenerActivity.getClass();
                    NfcListenerActivity.sdkHandle.getClass();
                    DetectionSession.session.getClass();
                }
                NfcListenerActivity nfcListenerActivity = owner.listenerActivity;
                IncludeMap scanner = owner.scanner;
                scanner.getClass();
                // Only keys from this list are copied into map: for example, data holding
                // PACE_SUCCESS and other keys yields a map with PACE_SUCCESS alone.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("PACE_SUCCESS");
                arrayList.add("BAC_SUCCESS");
                arrayList.add("EAC_SUCCESS");
                arrayList.add("AA_SUCCESS");
                HashMap map = new HashMap();
                for (String str : (Set<String>) ((Map) scanner.data).keySet()) {
                    if (arrayList.contains(str)) {
                        map.put(str, (String) ((Map) scanner.data).get(str));
                    }
                }
                Object obj = owner.scanner.payload;
                nfcListenerActivity.getClass();
                NfcListenerActivity.sdkHandle.getClass();
                DetectionSession.session.getClass();
                Activity activity = owner.listenerActivity;
                // The parameters submitted come from the scanner's buildResultMap.
                HashMap map1 = owner.scanner.buildResultMap();
                activity.getClass();
                NfcListenerActivity.sdkHandle.submitParams(map1);
                // The activity is finished only after the parameters are submitted.
                activity.finish();
                return;
        }
    }
}
