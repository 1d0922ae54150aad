package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Delayed pause of the process lifecycle tracker: once no activity is resumed the process is
 * paused, and once none is started either it is stopped.
 */
public final class PauseRunnable implements Runnable {
    public final int kind;
    public final AppLifecycleTracker tracker;

    public PauseRunnable(int kind, AppLifecycleTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        AppLifecycleTracker tracker = this.tracker;
        if (tracker.resumedCounter == 0) {
            tracker.resumeDispatchPending = true;
            tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (tracker.startedCounter == 0 && tracker.resumeDispatchPending) {
            tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            tracker.pausePending = true;
        }
    }
}
