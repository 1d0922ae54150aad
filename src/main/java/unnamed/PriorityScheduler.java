package unnamed;

import java.util.LinkedList;

/** Work scheduled for a camera, kept in arrival order and read under its own lock. */
public final class PriorityScheduler {
    public final int kind;
    public final Object lock = new Object();
    public final LinkedList queue = new LinkedList();

    public PriorityScheduler(int kind) {
        this.kind = kind;
    }
}
