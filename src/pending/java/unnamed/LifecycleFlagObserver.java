package unnamed;

public final class LifecycleFlagObserver implements U20 {

    public final ForegroundTracker tracker;

    public LifecycleFlagObserver(ForegroundTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void k(Z20 owner, L20 event) {
        ForegroundTracker tracker = this.tracker;
        kj0.g(tracker, "");
        if (event == L20.ON_START) {
            tracker.started = true;
        } else if (event == L20.ON_STOP) {
            tracker.started = false;
        }
    }
}
