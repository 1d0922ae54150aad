/*
 * Base for a tutorial screen built on the camera activity. When back is pressed, it reports the
 * tutorial as finished by sending an intent, with its own action name as a false boolean extra, to
 * the UI thread.
 */
package unnamed;

import android.content.Intent;

public abstract class TutorialActivity extends CameraActivity {

    public static final int RESULT_CODE;

    public ClickHandler binding;

    static {
        RESULT_CODE = 0;
    }

    public TutorialActivity() {
        super(0);
        // The ReadRequest is pushed at construction, before any lifecycle callback runs.
        pushRetainedItem(new ReadRequest(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent =
                new Intent("com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished");
        intent.putExtra(
                "com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished", false);
        sendIntentToUiThread(intent, new DeferredAction2(17, this));
    }
}
