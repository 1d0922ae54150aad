/*
 * Abstract base for the selfie capture screens, built on CameraActivity with the argument 1. Its
 * constructor registers a retained ReadRequest, and it can clear the view model's current action.
 * On a back press, it first stops a running SelfieCaptureFragment analysis, then either reports a
 * repeat or closes the activity through intents handed to sendIntentToUiThread. Subclasses supply
 * getScreenOrientation.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;

public abstract class BaseSelfieActivity extends CameraActivity {
    public static final int INITIAL_STATE;
    public ClickHandler receiver;
    public boolean started = false;
    public boolean finishing = false;

    static {
        INITIAL_STATE = 0;
    }

    public BaseSelfieActivity() {
        super(1);
        // The ReadRequest receives this activity and mode 5; registering it in the constructor
        // puts it in place before any lifecycle callback of the activity runs.
        pushRetainedItem(new ReadRequest(this, 5));
    }

    /**
     * With the action cleared, the next back press skips the analysis stop, because that check
     * matches only SelfieCaptureFragment.class.
     */
    public final void resetCurrentAction() {
        ((VDPhotoSelfieViewModel) this.viewModel).setCurrentAction(null);
    }

    @Override
    public final void onBackPressed() {
        final Class currentAction = ((VDPhotoSelfieViewModel) this.viewModel).getCurrentAction();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Both checks are needed: the view model can name SelfieCaptureFragment while the
        // container holds another fragment, and the exact class comparison means a subclass of it
        // is not stopped.
        if (currentAction == SelfieCaptureFragment.class) {
            final Fragment fragment = fragmentManager.findFragmentById(com.zenratro.vdappsaas.R.id.vd_photo_container);
            if (fragment != null && fragment.getClass() == SelfieCaptureFragment.class) {
                ((SelfieCaptureFragment) fragment).analysisRunning.set(false);
            }
        }
        // After the state is saved, a back press does nothing, because super.onBackPressed() is
        // never called.
        if (!fragmentManager.isStateSaved()) {
            // A non-empty back stack logs a repeat and reports the fragment as not finished.
            // Otherwise a close is logged and the activity result goes out, then the activity finishes.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                final TelemetryEvent event = TelemetryEvent.REPEAT;
                final TelemetryConfig config = Telemetry.getConfig();
                Telemetry.log(event, "repeat");
                final Intent intent = new Intent("com.talbetro.selfieCapture.showSelfieFragment.finished");
                intent.putExtra("com.talbetro.selfieCapture.showSelfieFragment.finished", false);
                this.sendIntentToUiThread(intent, null);
            }
            else {
                final TelemetryEvent event = TelemetryEvent.CLOSE;
                final TelemetryConfig config = Telemetry.getConfig();
                Telemetry.log(event, "ON_BACK_PRESSED");
                final Intent intent2 = new Intent("com.talbetro.selfieCapture.selfieActivity.finished");
                intent2.putExtra("com.talbetro.selfieCapture.selfieActivity.finished", false);
                // Only the close path hands over a follow-up, a DeferredAction2 with mode 18 and
                // this activity; the repeat path passes null.
                this.sendIntentToUiThread(intent2, new DeferredAction2(18, this));
            }
        }
    }

    public abstract ScreenOrientation getScreenOrientation();
}
