/*
 * Event loop bound to a thread supplied at construction and returned by getThread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadEventLoop {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
