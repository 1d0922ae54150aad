package unnamed;

import android.app.Activity;

/** Called with an activity at a lifecycle event. */
public interface LifecycleHook {
    void a(Activity activity);
}
