package unnamed;

import java.util.ArrayDeque;

/** Pool of reusable objects, holding at most maxSize of them; kind is the pool slot callers pass. */
public final class ObjectPool {
    public final int maxSize;
    public final int kind;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }

    /** Takes a pooled object, or null when the pool is empty. */
    public synchronized Object acquire() {
        return free.poll();
    }
}
