/*
 * Lazily builds a single ActivityComponentImpl for one activity and returns it from b() on each
 * call. The activity's Application must itself be a GeneratedComponentManager whose b() returns
 * the SingletonComponentImpl.
 */
package unnamed;

import android.app.Activity;

/** Manager of one activity's component: builds it once from the application's singleton component. */
public final class ActivityComponentManager implements GeneratedComponentManager {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile ActivityComponentImpl component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        ActivityComponentImpl current = this.component;
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second read inside the lock stops two threads that raced past the first check from each
        // building a component.
        if (current == null) {
            synchronized (this.lock) {
                current = this.component;
                if (current == null) {
                    SingletonComponentImpl singleton = (SingletonComponentImpl) ((GeneratedComponentManager) this.activity.getApplication()).b();
                    current = new ActivityComponentImpl(singleton);
                    this.component = current;
                }
            }
        }
        return current;
    }
}
