package unnamed;

import android.content.BroadcastReceiver;

import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration;
import com.talbetro.vdvideoselfiecapture.model.VDVideoSelfieViewModel;

/**
 * Base of the video selfie SDK screens: the video configuration and view model, the orientation
 * and document type set up on create (index 6), and a receiver for the SDK's finish broadcast
 * registered while resumed.
 */
public abstract class VideoActivity extends BaseNfcActivity {
    public BroadcastReceiver receiver;

    public VideoActivity() {
        pushRetainedItem(new ReadRequest(this, 6));
    }

    public abstract ScreenOrientation getScreenOrientation();

    @Override
    public Class getStateClass() {
        return VDVideoSelfieConfiguration.class;
    }

    @Override
    public Class getViewModelClass() {
        return VDVideoSelfieViewModel.class;
    }
}
