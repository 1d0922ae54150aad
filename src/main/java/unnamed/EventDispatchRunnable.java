package unnamed;

/** Delivers one event of a camera source to each of its pending listeners, newest first (kind 13). */
public final class EventDispatchRunnable implements Runnable {
    public final TaskQueue source;
    public final int kind;
    public final QueueEvent event;

    public EventDispatchRunnable(TaskQueue source, int kind, QueueEvent event) {
        this.source = source;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        Object[] listeners = source.pending.toArray();
        for (int i = listeners.length - 1; i >= 0; --i) {
            event.deliver(listeners[i]);
        }
    }
}
