package unnamed;

/**
 * Implementation of the {@link BufferedChannel} that synchronizes on a lock object.
 */
public final class SynchronizedChannel extends BufferedChannel {

    public final Object lock;

    /**
     * Creates a {@link SynchronizedChannel}.
     * @param capacity capacity of the channel.
     */
    public SynchronizedChannel(int capacity) {
        super(capacity, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean offer(Object element) {
        synchronized (lock) {
            return super.offer(element);
        }
    }

    @Override
    public final Object poll() {
        synchronized (lock) {
            return super.poll();
        }
    }
}
