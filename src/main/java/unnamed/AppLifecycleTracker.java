/*
 * Keeps an app-wide lifecycle as a LifecycleOwner whose registry receives ON_RESUME.
 * activityResumed counts resumed activities and acts only when the count goes from zero to one:
 * while resumeDispatchPending is set it dispatches ON_RESUME, and otherwise it cancels the delayed
 * pause runnable queued on the handler.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleTracker implements LifecycleOwner {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    public Handler handler;
    public int resumedCounter;
    public int startedCounter;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final PauseRunnable delayedPauseRunnable = new PauseRunnable(12, this);
    public final TrackerActivityCallbacks activityCallbacks = new TrackerActivityCallbacks(this);
    public boolean resumeDispatchPending = true;
    public boolean pausePending = true;

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }

    public final void activityResumed() {
        int i = this.resumedCounter + 1;
        this.resumedCounter = i;
        // Only the first resumed activity acts; a second activity resuming raises the count to 2
        // and returns here.
        if (i != 1) {
            return;
        }
        if (this.resumeDispatchPending) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            this.resumeDispatchPending = false;
        } else {
            // The handler must be set before this branch runs, or checkNotNull throws; removing
            // the queued delayedPauseRunnable stops it from running after this resume.
            Handler handler2 = this.handler;
            Intrinsics.checkNotNull(handler2);
            handler2.removeCallbacks(this.delayedPauseRunnable);
        }
    }
}
