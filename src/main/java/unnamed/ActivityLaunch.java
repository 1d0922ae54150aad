/*
 * When performAction runs, starts the held intent for a result with request code 2 from the held
 * activity, doing nothing for a null intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLaunch extends SafeDialogClickListener {
    public final Intent intent;
    public final Activity activity;

    public ActivityLaunch(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void performAction() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, 2);
        }
    }
}
