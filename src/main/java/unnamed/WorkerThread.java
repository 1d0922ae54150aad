package unnamed;

import java.util.ArrayDeque;

/**
 * Named background thread that runs its task once for every item submitted, keeping at most
 * capacity items waiting (the oldest is dropped first). The task takes its item with take().
 */
public final class WorkerThread {
    public final Runnable task;
    public final int capacity;
    public final String name;
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private Thread thread;

    public WorkerThread(Runnable task, int capacity, String name) {
        this.task = task;
        this.capacity = capacity;
        this.name = name;
    }

    /** Queues the item and wakes the thread, starting it on first use. */
    public synchronized void submit(Object item) {
        while (items.size() >= capacity) {
            items.pollFirst();
        }
        items.addLast(item);
        if (thread == null) {
            thread = new Thread(this::loop, name);
            thread.setDaemon(true);
            thread.start();
        }
        notifyAll();
    }

    /** Removes and returns the oldest waiting item, or null when none waits. */
    public synchronized Object take() {
        return items.pollFirst();
    }

    /** Drops every waiting item. */
    public synchronized void cancel() {
        items.clear();
    }

    private void loop() {
        while (!Thread.currentThread().isInterrupted()) {
            synchronized (this) {
                while (items.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger2.error(name, e);
            }
        }
    }
}
