package unnamed;

/** Counts the detection requests of a pipeline and keeps the size of the last frame. */
public final class RequestTracker {
    public int count;
    public int lastWidth;
    public int lastHeight;

    public synchronized void track(DetectionRequest request) {
        count++;
        lastWidth = request.width;
        lastHeight = request.height;
    }
}
