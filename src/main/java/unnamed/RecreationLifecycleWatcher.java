package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle watcher of an activity being recreated: a is the activity followed; records whether it
 * was started and destroyed, so the recreation knows when to stop the old instance.
 */
public final class RecreationLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public Object a;
    public boolean started;
    public boolean destroyed;

    public RecreationLifecycleWatcher(Activity activity) {
        this.a = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == this.a) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.a) {
            this.a = null;
            this.destroyed = true;
        }
    }
}
