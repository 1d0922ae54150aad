package unnamed;

/** Holder of scroll updates that are flushed once per posted run; pending is set while a run is posted. */
public abstract class ScrollHost {
    public boolean pending;

    /** Applies the collected updates. */
    public abstract void flush();
}
