package com.talbetro.vdphotoselfiecapture.activities;

import android.content.Intent;

import unnamed.ActivityTask;
import unnamed.CameraActivity;
import unnamed.DeferredAction2;
import unnamed.ReadRequest;
import unnamed.TelemetryEvent;
import unnamed.Telemetry;

public class SelfieTutorialActivity extends CameraActivity {

    public DeferredAction2 tutorialAction = null;
    public int layoutMode = 1;

    @Override
    public final void launchContent(){
        // The tutorial action runs before afterLaunch, so whatever it sets up is in place for the
        // launch steps.
        runAction(tutorialAction);
        afterLaunch();
    }

    public SelfieTutorialActivity() {
        super(1);

        this.registerRequest(new ReadRequest(this, 4));
    }

    @Override
    public final void onBackPressed() {
        Telemetry.track(TelemetryEvent.CLOSE, "BACK button called in: %s", "SelfieTutorialActivity");
        ActivityTask creator = new ActivityTask(23, this);
        // Leaving with back reports the tutorial as not finished: the extra, keyed by the action
        // name, is false.
        Intent data = new Intent("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished");
        data.putExtra("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished", false);
        broadcastResult(data, creator);
    }
}
