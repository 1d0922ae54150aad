package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/** Weakly held active items by key; a cleaner thread (DeferredAction2 kind 15) drops those that were collected. */
public final class ActiveReferences {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, TaskItem> active = new HashMap<>();

    /** Keeps item under key, replacing any earlier one. */
    public synchronized void activate(Object key, Object item) {
        active.put(key, new TaskItem(item, queue));
    }

    /** Drops a collected reference taken from the queue. */
    public synchronized void consume(TaskItem reference) {
        active.values().remove(reference);
    }
}
