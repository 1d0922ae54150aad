package unnamed;

import android.app.Activity;

/**
 * Follow-up run once a capture result has been handled, picked by kind. With a selfie capture
 * screen (kinds 0 to 7, one pair per analysis step) the analysed frame is handed back when its
 * processing ends, successfully (run) or not (onFailure), so the next frame can be analysed; kind 0
 * then moves the face-found step on to the challenge, or to the smile search without one (kind 3
 * runs once the challenge video is closed). Kind 16 finishes the
 * document capture activity after its finish broadcast went out.
 */
public final class ResultCallback implements Runnable, FrameCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ResultCallback(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((Activity) target).finish();
                return;
            case 0: {
                // The face is held for the liveness step: the challenge starts when the screen has
                // one, else the smile search.
                SelfieCaptureFragment fragment = (SelfieCaptureFragment) target;
                if (fragment.getState() == SelfieState.SELFIE_PRE_SEARCHING_SMILE) {
                    fragment.challengeStartTime.set(System.currentTimeMillis());
                    boolean challenge = ((com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel) fragment.viewModel).getChallengeToken() != null;
                    if (challenge) {
                        // The token's actions (made by Gson, without their initial values) start afresh.
                        fragment.resetChallengeActions();
                    }
                    fragment.setState(challenge ? SelfieState.SELFIE_CHALLENGE_INIT_CHALLENGE : SelfieState.SELFIE_SEARCHING_SMILE);
                }
                fragment.retryAnalysis();
                return;
            }
            default:
                ((SelfieCaptureFragment) target).retryAnalysis();
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Logger2.error("ResultCallback", e);
        ((SelfieCaptureFragment) target).retryAnalysis();
    }
}
