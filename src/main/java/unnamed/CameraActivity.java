package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;

/**
 * Base of the camera capture and tutorial screens of the document SDK (kind 0) and the photo selfie
 * SDK (kind 1): picks the SDK's configuration and view model, locks the screen orientation on
 * create and keeps the camera preview full screen on resume.
 */
public abstract class CameraActivity extends BaseNfcActivity {

    /** 0: document capture SDK, 1: photo selfie capture SDK. */
    public final int kind;

    public CameraActivity(int kind) {
        this.kind = kind;
        // Index 0 is this class's own lifecycle step: startCapture on create, stopCamera on resume.
        pushRetainedItem(new ReadRequest(this, 0));
    }

    /** The configured orientation; the portrait and landscape variants override it with a fixed one. */
    public ScreenOrientation getScreenOrientation() {
        return getConfig().getDisplayOrientation("screenorientation");
    }

    @Override
    public Class getStateClass() {
        switch (kind) {
            case 0:
                return VDDocumentConfiguration.class;
            default:
                return VDPhotoSelfieConfiguration.class;
        }
    }

    @Override
    public Class getViewModelClass() {
        switch (kind) {
            case 0:
                return DocumentClassificationViewModel.class;
            default:
                return VDPhotoSelfieViewModel.class;
        }
    }

    /** Create step: locks the requested orientation to the screen orientation before the layout is set. */
    public final void startCapture() {
        if (getScreenOrientation() == ScreenOrientation.PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Resume step: hides the status and navigation bars so the camera preview fills the screen. */
    public final void stopCamera() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
