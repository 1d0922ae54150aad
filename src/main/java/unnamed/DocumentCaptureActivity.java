/*
 * Abstract activity for the document classification flow. A static entry reads the configuration's
 * screen orientation, picks the portrait or landscape subclass, and launches it with the document
 * list. An instance swaps a capture fragment and a check fragment in one container. Results leave
 * as action intents passed to sendIntentToUiThread. Capture sends one intent for each non-empty
 * image path, carrying the capture type, the document list and a flag for a cut image. Finishing
 * sends one more intent. The view model's current action records which fragment is showing, and
 * both updateScreen and back handling read it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talbetro.vddocumentcapture.activities.LandscapeDocumentClassificationActivity;
import com.talbetro.vddocumentcapture.activities.PortraitDocumentClassificationActivity;
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.VDEnums;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class DocumentCaptureActivity extends CameraActivity {
    /**
     * Built from the Kotlin simple name; used as the log tag for configuration errors in
     * startClassification.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(DocumentCaptureActivity.class).getSimpleName();
    public int retryCount;
    public CaptureReceiver viewModelHolder;

    /**
     * Configuration errors are logged and swallowed here, so the caller gets no signal and no
     * activity is started.
     */
    public static final void startClassification(Context context, ConfigBundle configBundle, List<String> list) {
        Class cls;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configBundle, "configuration");
        Intrinsics.checkNotNullParameter(list, "documents");
        try {
            // Only PORTRAIT selects the portrait activity; any other orientation value goes to the
            // landscape one.
            if (configBundle.getDisplayOrientation("screenorientation") == ScreenOrientation.PORTRAIT) {
                cls = PortraitDocumentClassificationActivity.class;
            } else {
                cls = LandscapeDocumentClassificationActivity.class;
            }
            Intent intent = new Intent(context, cls);
            // The list is copied into an ArrayList because this extra needs that type;
            // updateScreen later reads it back under the same key.
            intent.putStringArrayListExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.documents", new ArrayList<>(list));
            intent.addFlags(268435456);
            // Done before startActivity, because extras added to the intent after launch would not
            // reach the new activity.
            configBundle.store(intent);

            context.startActivity(intent);
        } catch (ConfigurationException e) {
            Logger.error(TAG, e);
        } catch (ConfigurationValueException e) {
            Logger.error(TAG, e);
        }
    }

    /**
     * Each intent uses the same key for the action and the path extra, and passes no callback. The
     * flag is true for the cut image and false for the full one, as both capture methods pass it.
     */
    public final void launchCapture(String str, VDEnums.VDCaptureType vDCaptureType, List<String> list, boolean z) {
        Intent intent = new Intent("com.zenratro.documentCapture.documentClassificationActivity.imageCapture");
        intent.putExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture", str);
        intent.putExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.type", vDCaptureType);
        intent.putStringArrayListExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.documents", new ArrayList<>(list));
        intent.putExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.cut", z);
        sendIntentToUiThread(intent, null);
    }

    public DocumentCaptureActivity() {
        super(0);
        // A ReadRequest bound to this activity is pushed as a retained item during construction,
        // before any lifecycle callback runs.
        pushRetainedItem(new ReadRequest(this, 2));
    }

    /**
     * Sends up to two intents, the cut path first and then the full path. A null or empty path is
     * skipped, so if neither is set nothing is sent.
     */
    public final void startObverseCapture(List<String> list) {
        String cutObversePath = ((DocumentClassificationViewModel) super.viewModel).getCutObversePath();
        if (!(cutObversePath == null || cutObversePath.length() == 0)) {
            launchCapture(cutObversePath, VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, list, true);
        }
        String obversePath = ((DocumentClassificationViewModel) super.viewModel).getObversePath();
        if (!(obversePath == null || obversePath.length() == 0)) {
            launchCapture(obversePath, VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, list, false);
        }
    }

    /**
     * onBackPressed passes false. The ResultCallback bound to this activity goes with the intent.
     */
    public final void finishSdk(boolean z) {
        Intent intent = new Intent("com.zenratro.documentCapture.documentClassificationActivity.finishSdk");
        intent.putExtra("com.zenratro.documentCapture.documentClassificationActivity.finishSdk", z);
        sendIntentToUiThread(intent, new ResultCallback(16, this));
    }

    /**
     * Same order and skip rules as startObverseCapture, but with the reverse capture type.
     */
    public final void startReverseCapture(List<String> list) {
        String cutReversePath = ((DocumentClassificationViewModel) super.viewModel).getCutReversePath();
        if (!(cutReversePath == null || cutReversePath.length() == 0)) {
            launchCapture(cutReversePath, VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH, list, true);
        }
        String reversePath = ((DocumentClassificationViewModel) super.viewModel).getReversePath();
        if (!(reversePath == null || reversePath.length() == 0)) {
            launchCapture(reversePath, VDEnums.VDCaptureType.VD_REVERSE_WITHOUT_FLASH, list, false);
        }
    }

    /**
     * True only when the configuration enables obverse flash and the device reports a camera
     * flash. The config flag is checked first, so the package manager is not queried when the flag
     * is off.
     */
    public final boolean hasObverseFlash() {
        return ((VDDocumentConfiguration) getConfig()).getBoolean("obverseflash") && getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    public final boolean hasReverseFlash() {
        return ((VDDocumentConfiguration) getConfig()).getBoolean("reverseflash") && getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    /**
     * The view model's current action picks the fragment: CheckDocumentFragment, or
     * DocumentCaptureFragment for any other action. If the container already holds the chosen
     * type, nothing is replaced, so repeat calls do not recreate it.
     */
    public final void updateScreen() {
        ViewBase<VDDocumentConfiguration, DocumentClassificationViewModel> fragment;
        if (Intrinsics.areEqual(((DocumentClassificationViewModel) super.viewModel).getCurrentAction(), CheckDocumentFragment.class)) {
            // With showdocument off, the method returns without touching the view model or the
            // container, and whatever is shown stays.
            if (!((VDDocumentConfiguration) getConfig()).getBoolean("showdocument")) {
                return;
            }
            ((DocumentClassificationViewModel) super.viewModel).setCurrentAction(CheckDocumentFragment.class);
            if (getSupportFragmentManager().findFragmentById(com.zenratro.vdappsaas.R.id.vd_document_document_fragment) instanceof CheckDocumentFragment) {
                return;
            }
            fragment = new CheckDocumentFragment();
        } else {
            ((DocumentClassificationViewModel) super.viewModel).setCurrentAction(DocumentCaptureFragment.class);
            if (getSupportFragmentManager().findFragmentById(com.zenratro.vdappsaas.R.id.vd_document_document_fragment) instanceof DocumentCaptureFragment) {
                return;
            }
            ((DocumentClassificationViewModel) super.viewModel).setDocuments(getIntent().getStringArrayListExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.documents"));
            fragment = new DocumentCaptureFragment();
        }
        replaceFragment(com.zenratro.vdappsaas.R.id.vd_document_document_fragment, fragment);
    }

    @Override
    public final void onBackPressed() {
        DocumentCaptureFragment documentCaptureFragment;
        // Stops any analysis running in the visible capture fragment before closing. If the
        // container holds another fragment type, this step is skipped.
        if (Intrinsics.areEqual(((DocumentClassificationViewModel) super.viewModel).getCurrentAction(), DocumentCaptureFragment.class)) {
            Fragment findFragmentById = getSupportFragmentManager().findFragmentById(com.zenratro.vdappsaas.R.id.vd_document_document_fragment);
            if (!(findFragmentById instanceof DocumentCaptureFragment)) {
                documentCaptureFragment = null;
            } else {
                documentCaptureFragment = (DocumentCaptureFragment) findFragmentById;
            }
            if (documentCaptureFragment != null) {
                documentCaptureFragment.analyzing.set(false);
            }
        }
        Telemetry telemetry = Telemetry.INSTANCE;
        // A close event is logged with the back press as its reason, then finishSdk(false) runs.
        // The default back behavior is not invoked here.
        Telemetry.log(TelemetryEvent.CLOSE, "ON_BACK_PRESSED");
        finishSdk(false);
    }

}
