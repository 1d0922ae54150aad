package unnamed;

import android.content.Intent;

public final class ActivityLaunch extends SafeDialogClickListener {
    public final Intent intent;
    public final ActivityHost activity;

    public ActivityLaunch(Intent intent, ActivityHost activity) {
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
