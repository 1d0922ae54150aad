package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts tasks run; CounterIncrementTask adds one per run. */
public final class TaskCounters {
    public static final AtomicInteger counter = new AtomicInteger();

    private TaskCounters() {
    }
}
