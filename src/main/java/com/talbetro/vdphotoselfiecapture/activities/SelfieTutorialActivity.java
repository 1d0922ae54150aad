/*
 * Tutorial screen built on the camera activity. Its constructor queues a retained read request. A
 * back press logs a close event, then sends a tutorial-finished intent carrying false through the
 * UI thread. finishTutorial removes the tutorial click receiver and stops keeping the screen on.
 */
package com.talbetro.vdphotoselfiecapture.activities;

import android.content.Intent;

import unnamed.CameraActivity;
import unnamed.ClickHandler;
import unnamed.DeferredAction2;
import unnamed.ReadRequest;
import unnamed.TelemetryEvent;
import unnamed.Telemetry;

public class SelfieTutorialActivity extends CameraActivity {

    public ClickHandler tutorialAction = null;
    public int layoutMode = 1;

    public final void finishTutorial(){
        // The tutorial receiver is unregistered before the screen-on flags are cleared.
        removeReceiver(tutorialAction);
        clearKeepScreenOn();
    }

    public SelfieTutorialActivity() {
        super(1);

        this.pushRetainedItem(new ReadRequest(this, 4));
    }

    @Override
    public final void onBackPressed() {
        Telemetry.log(TelemetryEvent.CLOSE, "BACK button called in: %s", "SelfieTutorialActivity");
        DeferredAction2 creator = new DeferredAction2(23, this);
        Intent data = new Intent("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished");
        // The extra has the same key as the action and is false, so leaving by back press reports
        // the tutorial as not completed.
        data.putExtra("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished", false);
        sendIntentToUiThread(data, creator);
    }
}
