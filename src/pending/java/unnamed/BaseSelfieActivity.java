package unnamed;

import android.content.Intent;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;

import java.util.ArrayList;

/**
 * Selfie capture activity that decides where a back press goes based on the current action and the
 * fragment back stack.
 */
public abstract class BaseSelfieActivity extends CameraActivity {
    public static final int INITIAL_STATE;
    public ResultLauncher resultLauncher;
    public boolean started = false;
    public boolean finishing = false;

    static {
        INITIAL_STATE = 0;
    }

    public BaseSelfieActivity() {
        super(1);
        addContextListener(new ContextListener(this, 5));
    }

    @Override
    public final void resetCurrentAction() {
        ((VDPhotoSelfieViewModel) this.viewModel).setCurrentAction(null);
    }

    @Override
    public final void onBackPressed() {
        // While the selfie capture fragment is in front, its analysis flag is cleared before
        // navigation is handled.
        final Class currentAction = ((VDPhotoSelfieViewModel) this.viewModel).getCurrentAction();
        final CacheStore cacheStore = this.cache;
        if (currentAction == SelfieCaptureFragment.class) {
            final BaseFragment fragment = cacheStore.manager().findById(com.zenratro.vdappsaas.R.id.vd_photo_container);
            if (fragment != null && fragment.getClass() == SelfieCaptureFragment.class) {
                ((SelfieCaptureFragment) fragment).analysisRunning.set(false);
            }
        }
        final CacheHelper helper = cacheStore.manager();
        // If the manager is not ready, a back press does nothing, because super.onBackPressed() is
        // never called.
        if (helper.isReady()) {
            final ArrayList backStack = helper.backStack;
            // A non-empty back stack logs a repeat and reports the fragment as not finished.
            // Otherwise a close is logged and the activity result goes out with a FinishCallback.
            if (backStack != null && backStack.size() > 0) {
                final TelemetryEvent event = TelemetryEvent.REPEAT;
                final TelemetryConfig config = Telemetry.config;
                TelemetryLogger.log(event, "repeat");
                final Intent intent = new Intent("com.talbetro.selfieCapture.showSelfieFragment.finished");
                intent.putExtra("com.talbetro.selfieCapture.showSelfieFragment.finished", false);
                this.startWithResult(intent, null);
            }
            else {
                final TelemetryEvent event = TelemetryEvent.CLOSE;
                final TelemetryConfig config = Telemetry.config;
                TelemetryLogger.log(event, "ON_BACK_PRESSED");
                final Intent intent2 = new Intent("com.talbetro.selfieCapture.selfieActivity.finished");
                intent2.putExtra("com.talbetro.selfieCapture.selfieActivity.finished", false);
                this.startWithResult(intent2, new FinishCallback(this, 2));
            }
        }
    }

    public abstract CaptureConfig getCaptureConfig();
}
