package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * Continue (kind 0) and close (kind 1) buttons of the document and video selfie tutorial screens:
 * both broadcast the tutorial-finished action, with true for continue and false for close. The
 * document tutorial's activity is finished once the broadcast is sent.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final ViewBase fragment;
    public final int kind;

    public TutorialClickListener(ViewBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        boolean finished = kind == 0;
        if (!finished) {
            Telemetry.log(TelemetryEvent.CLOSE, "CLOSE button called in: %s", fragment.getClass().getSimpleName());
        }
        if (fragment instanceof DocumentTutorialFragment) {
            String action = "com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished";
            Intent intent = new Intent(action);
            intent.putExtra(action, finished);
            fragment.startIntent(intent, new DeferredAction2(18, fragment.getActivity()));
        } else {
            String action = "com.zenratro.videoSelfieCapture.videoTutorialFragment.TUTORIAL_FINISHED";
            Intent intent = new Intent(action);
            intent.putExtra(action, finished);
            fragment.startIntent(intent, null);
        }
    }
}
