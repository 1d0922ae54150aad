package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the video tutorial screen: once the tutorial is finished (continue) it starts the video capture
 * screen; closed, it tells the SDK (the activity's tutorial-finished, false). Either way the tutorial closes.
 */
public final class VideoCapture extends BroadcastReceiver {
    public final BaseVideoActivity activity;
    public final ConfigBundle configuration;

    public VideoCapture(BaseVideoActivity activity, ConfigBundle configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getBooleanExtra(intent.getAction(), false)) {
            String finished = "com.zenratro.videoSelfieCapture.videoTutorialActivity.TUTORIAL_FINISHED";
            activity.sendIntentToUiThread(new Intent(finished).putExtra(finished, false), null);
            activity.finish();
            return;
        }
        Intent started = activity.getIntent();
        String documentType = started.getStringExtra("com.zenratro.videoCapture.KEY_DOCUMENT_TYPE");
        boolean smartVideo = started.getBooleanExtra("com.zenratro.videoCapture.SMART_VIDEO", false);
        BaseVideoActivity.launchCapture(activity, configuration, documentType, smartVideo);
        activity.finish();
    }
}
