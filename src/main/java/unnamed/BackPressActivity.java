package unnamed;

import android.app.Activity;

/** An activity whose platform back press is run from a posted DeferredAction2 (kind 0). */
public abstract class BackPressActivity extends Activity {
    /** Runs the platform back-press handling of the activity. */
    public static void dispatchBackPressed(BackPressActivity activity) {
        activity.onBackPressed();
    }
}
