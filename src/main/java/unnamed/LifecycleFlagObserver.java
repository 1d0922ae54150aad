/*
 * Keeps tracker.started in step with a lifecycle: ON_START sets it to true, ON_STOP sets it to
 * false, and every other event leaves it unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleFlagObserver implements LifecycleEventObserver {

    public final ForegroundTracker tracker;

    public LifecycleFlagObserver(ForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ForegroundTracker tracker = this.tracker;
        // The constructor accepts a null tracker, so the null check happens here, on each event.
        Intrinsics.checkNotNullParameter(tracker, "");
        if (event == Lifecycle.Event.ON_START) {
            tracker.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            tracker.started = false;
        }
    }
}
