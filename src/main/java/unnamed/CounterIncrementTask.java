/*
 * Stateless Runnable, shared through INSTANCE, that increments the TaskCounters counter on every
 * run.
 */
package unnamed;

public final class CounterIncrementTask implements Runnable {
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        TaskCounters.counter.incrementAndGet();
    }
}
