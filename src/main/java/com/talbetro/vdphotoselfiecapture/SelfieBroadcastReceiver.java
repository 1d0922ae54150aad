/*
 * Receives the selfie capture broadcasts and routes each action to a static VDPhotoSelfieCapture
 * call. Captured images and challenge video are delivered as file paths, and finish and force-stop
 * end the session. Repeat, or a finished tutorial, relaunches the capture activity with the
 * ConfigBundle kept from construction, and unknown actions are ignored.
 */
package com.talbetro.vdphotoselfiecapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConfigBundle;

public final class SelfieBroadcastReceiver extends BroadcastReceiver {
    /**
     * Reused each time the repeated or tutorialFinished actions relaunch the capture activity.
     */
    public final ConfigBundle configuration;

    public SelfieBroadcastReceiver(ConfigBundle configuration) {
        super();
        this.configuration = configuration;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        boolean finishedSuccessfully;
        switch (intentAction){
            case VDPhotoSelfieCapture.FORCE_STOP:
                // finishCapture goes through finishSdk, whose started flag makes a second finish
                // in the same session a no-op.
                VDPhotoSelfieCapture.finishCapture(context, false);
                break;
            case "com.talbetro.selfieCapture.selfieActivity.photoCaptured":
                // The extra keys are the action name plus ".selfie" or ".face", and the paths are
                // passed on with isLive false.
                String selfiePath = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.photoCaptured" + ".selfie");
                String facePath = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.photoCaptured" + ".face");
                VDPhotoSelfieCapture.deliverImages(selfiePath, facePath, false);
                break;
            case "com.talbetro.selfieCapture.selfieActivity.frameCaptured":
                String selfiePath2 = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.frameCaptured" + ".selfie");
                String facePath2 = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.frameCaptured" + ".face");
                // frameCaptured is the live-detection variant, so the same kind of paths go out
                // with isLive true.
                VDPhotoSelfieCapture.deliverImages(selfiePath2, facePath2, true);
                break;
            case "com.talbetro.selfieCapture.selfieActivity.challengeCaptured":
                String videoPath = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.challengeCaptured" + ".video");
                String vttPath = intent.getStringExtra("com.talbetro.selfieCapture.selfieActivity.challengeCaptured" + ".vtt");
                VDPhotoSelfieCapture.deliverChallengeVideo(videoPath, vttPath);
                break;
            case "com.talbetro.selfieCapture.selfieActivity.challengeRepeated":
                VDPhotoSelfieCapture.getDelegate().VDPhotoSelfieChallengeFinishedWithError();
                break;
            case "com.talbetro.selfieCapture.selfieActivity.finished":
                // A missing extra counts as success.
                finishedSuccessfully = intent.getBooleanExtra("com.talbetro.selfieCapture.selfieActivity.finished", true);
                VDPhotoSelfieCapture.finishCapture(context, finishedSuccessfully);
                break;
            case "com.talbetro.selfieCapture.selfieActivity.repeated":
                VDPhotoSelfieCapture.launchCaptureActivity(context, configuration);
                break;
            case "com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished":
                finishedSuccessfully = intent.getBooleanExtra("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished", true);
                if (finishedSuccessfully) {
                    // Relaunches capture only while the session is still started, so a tutorial
                    // that ends after stop does not reopen the capture activity.
                    if (VDPhotoSelfieCapture.isStarted()) {
                        VDPhotoSelfieCapture.launchCaptureActivity(context, configuration);
                    }
                } else {
                    // An unsuccessful tutorial ends the whole session as not successful.
                    VDPhotoSelfieCapture.finishCapture(context, false);
                }
                break;
            default:
                break;
        }
    }
}
