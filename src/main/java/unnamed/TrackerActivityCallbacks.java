/*
 * Forwards only the resume callback to the tracker. The created, started, paused, stopped,
 * save-state and destroyed callbacks are empty, so those events leave the tracker unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks of the process lifecycle tracker: each resumed activity is counted by the tracker. */
public final class TrackerActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppLifecycleTracker tracker;

    public TrackerActivityCallbacks(AppLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This runs on every resume, including an activity that comes back to the foreground. The
        // tracker therefore counts resumes, not distinct activities.
        tracker.activityResumed();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
