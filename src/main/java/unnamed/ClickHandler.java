package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;

/**
 * The broadcast receiver of the capture activities, one job per kind: 3 document tutorial (stop),
 * 4 NFC listener (capture over), 5 selfie tutorial, 6 selfie activity, 7 video activity (finish),
 * 8 video capture activity. It passes on what the activity's fragments report as the activity-level
 * broadcasts the SDK listens to, and closes the activity when the capture ends or is stopped.
 */
public final class ClickHandler extends BroadcastReceiver {
    private static final String FORCE_STOP = "com.talbetro.selfieCapture.forceStop";

    public final int kind;
    public final Object host;

    public ClickHandler(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (kind) {
            case 5: {
                SelfieTutorialActivity activity = (SelfieTutorialActivity) host;
                if (FORCE_STOP.equals(action)) {
                    activity.finish();
                    return;
                }
                // The fragment's tutorialFinished goes on as the activity's, then the tutorial closes.
                String finished = "com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished";
                Intent relay = new Intent(finished);
                relay.putExtra(finished, intent.getBooleanExtra(action, false));
                activity.sendIntentToUiThread(relay, new DeferredAction2(23, activity));
                return;
            }
            case 6: {
                BaseSelfieActivity activity = (BaseSelfieActivity) host;
                if (FORCE_STOP.equals(action)) {
                    activity.finish();
                    return;
                }
                boolean ok = intent.getBooleanExtra(action, false);
                if ("com.talbetro.selfieCapture.selfieFragment.finished".equals(action) && ok && activity.finishing) {
                    // showselfie: the photo is shown before the capture ends.
                    activity.runOnUiThread(new ActionRunnable(activity, 1));
                    return;
                }
                if ("com.talbetro.selfieCapture.showSelfieFragment.finished".equals(action) && !ok) {
                    // Repeat: back to the capture, and the SDK is told.
                    activity.runOnUiThread(new ActionRunnable(activity, 0));
                    activity.sendIntentToUiThread(new Intent("com.talbetro.selfieCapture.selfieActivity.repeated"), null);
                    return;
                }
                // selfieFragment.X and showSelfieFragment.finished go on as selfieActivity.X, with
                // the same extras; a finished capture closes the activity after it is sent.
                String event = action.substring(action.lastIndexOf('.') + 1);
                String relayed = "com.talbetro.selfieCapture.selfieActivity." + event;
                Intent relay = new Intent(relayed);
                android.os.Bundle extras = intent.getExtras();
                if (extras != null) {
                    // The SDK reads the extras under the activity's names.
                    for (String key : extras.keySet()) {
                        String renamed = key.replace("showSelfieFragment.", "selfieActivity.").replace("selfieFragment.", "selfieActivity.");
                        Object value = extras.get(key);
                        if (value instanceof byte[]) {
                            relay.putExtra(renamed, (byte[]) value);
                        } else if (value instanceof Boolean) {
                            relay.putExtra(renamed, (Boolean) value);
                        } else if (value instanceof String) {
                            relay.putExtra(renamed, (String) value);
                        } else if (value instanceof java.io.Serializable) {
                            relay.putExtra(renamed, (java.io.Serializable) value);
                        }
                    }
                }
                if (intent.hasExtra(action)) {
                    relay.putExtra(relayed, ok);
                }
                activity.sendIntentToUiThread(relay, "finished".equals(event) ? new DeferredAction2(18, activity) : null);
                return;
            }
            case 8: {
                // The video fragment's capture-finished goes on as the activity's, then the capture screen closes.
                BaseVideoActivity activity = (BaseVideoActivity) host;
                String finished = "com.zenratro.videoSelfieCapture.videoActivity.CAPTURE_FINISHED";
                Intent relay = new Intent(finished);
                relay.putExtra(finished, intent.getBooleanExtra(action, false));
                activity.sendIntentToUiThread(relay, null);
                activity.finish();
                return;
            }
            default:
                // Stop, capture over or video finished: the activity closes.
                ((Activity) host).finish();
        }
    }
}
