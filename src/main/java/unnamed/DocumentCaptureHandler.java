package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talbetro.vddocumentcapture.VDDocumentCapture;

/**
 * Receiver of the document capture activity for its fragments' broadcasts: a finished fragment
 * shows the next screen (or ends the SDK when it finished without success), a camera failure ends
 * the SDK, a time without capture is passed on to the SDK's client, and the SDK's stop closes the
 * screen.
 */
public final class DocumentCaptureHandler extends CaptureReceiver {
    public final DocumentCaptureActivity activity;

    public DocumentCaptureHandler(DocumentCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (CaptureBroadcasts.FINISH_FRAGMENT.equals(action)) {
            if (intent.getBooleanExtra(CaptureBroadcasts.FINISH_FRAGMENT, true)) {
                activity.updateScreen();
            } else {
                activity.finishSdk(false);
            }
        } else if (CaptureBroadcasts.CAMERA_FAILURE.equals(action)) {
            activity.finishSdk(false);
        } else if (CaptureBroadcasts.TIME_WITHOUT_CAPTURE.equals(action)) {
            String clientAction = "com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture";
            Intent relay = new Intent(clientAction);
            relay.putExtra(clientAction + ".seconds", intent.getIntExtra(CaptureBroadcasts.TIME_WITHOUT_CAPTURE + ".seconds", 0));
            relay.putExtra(clientAction + ".type", intent.getSerializableExtra(CaptureBroadcasts.TIME_WITHOUT_CAPTURE + ".type"));
            activity.sendIntentToUiThread(relay, null);
        } else if (VDDocumentCapture.FORCE_STOP.equals(action)) {
            activity.finish();
        }
    }
}
