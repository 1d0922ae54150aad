/*
 * Turns five of the seven activity lifecycle hooks into ActivityLifecycleForwarder tasks queued on
 * the MeasurementClient. Each task carries the activity and an integer naming the hook: 0 started,
 * 1 resumed, 2 paused, 3 stopped, 4 destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity lifecycle callbacks that forward started, resumed, paused, stopped and destroyed to the measurement service. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementClient client;

    public ActivityCallbacks(MeasurementClient client) {
        this.client = client;
    }

    /**
     * Creation is not forwarded, and neither is saving instance state below.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        client.execute(new ActivityLifecycleForwarder(this, activity, 0));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        client.execute(new ActivityLifecycleForwarder(this, activity, 1));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        client.execute(new ActivityLifecycleForwarder(this, activity, 2));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        client.execute(new ActivityLifecycleForwarder(this, activity, 3));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        client.execute(new ActivityLifecycleForwarder(this, activity, 4));
    }
}
