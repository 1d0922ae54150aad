package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * The time of one challenge action on the selfie screen: started when the action is shown and again when the head is
 * on its way back; when it runs out and the screen still waits for that action, the challenge is repeated as for an
 * action that timed out on a frame.
 */
public final class ActionTimeout extends CountDownTimer {
    public final SelfieCaptureFragment fragment;
    public final int actionIndex;

    public ActionTimeout(SelfieCaptureFragment fragment, int actionIndex, long millis) {
        super(millis, millis);
        this.fragment = fragment;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        SelfieCaptureFragment fragment = this.fragment;
        if (fragment.getState() != SelfieState.SELFIE_CHALLENGE_ACTION || fragment.actionIndex != actionIndex || fragment.getActivity() == null) {
            return;
        }
        fragment.setState(SelfieState.SELFIE_WAITING_FOR_CONFIRMATION);
        fragment.runOnUi(new DispatchRunnable3(fragment, 9, true));
        fragment.lastFaceTime = 0L;
        fragment.startIntent(new Intent("com.talbetro.selfieCapture.selfieFragment.challengeRepeated"), null);
    }
}
