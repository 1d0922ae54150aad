/*
 * Abstract task handler holding queue state whose event methods hand work to StreamReader.execute
 * rather than running it inline. post does nothing while pending is empty.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskQueue implements TaskHandler {
    public int count;
    public int priority;
    public AtomicBoolean cancelled;
    public volatile int state;
    public List pending;
    public PriorityScheduler scheduler;
    public CameraFacing listener;

    public final void post(QueueEvent event) {
        if (this.pending.isEmpty()) {
            return;
        }
        StreamReader.execute(new EventDispatchRunnable(this, 13, event));
    }

    /**
     * Wraps the error in a TaskEvent and routes it through post, so it is dropped while pending is
     * empty.
     */
    public final void postTask(CameraError cameraError) {
        post(new TaskEvent(this, cameraError, 19));
    }
}
