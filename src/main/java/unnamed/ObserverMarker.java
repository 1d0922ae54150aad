package unnamed;

/** Marks the start or the end of a derived state's recalculation while a record observes. */
public final class ObserverMarker {
    public final ObserverRecord record;
    public final boolean start;

    public ObserverMarker(ObserverRecord record, boolean start) {
        this.record = record;
        this.start = start;
    }

    public void run() {
        this.record.derivedStateDepth += this.start ? 1 : -1;
    }
}
