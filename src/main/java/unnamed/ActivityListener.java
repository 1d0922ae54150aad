package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects a screen as soon as its context is available (mode: which screen variant registered it). */
public final class ActivityListener implements OnContextAvailableListener {
    public final InjectedBindingActivity activity;
    public final int mode;

    public ActivityListener(InjectedBindingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
