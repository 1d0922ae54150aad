package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active item, queued when the item is collected so its owner can clean it up. */
public class TaskItem extends WeakReference<Object> {
    public TaskItem(Object referent, ReferenceQueue<? super Object> queue) {
        super(referent, queue);
    }
}
