package unnamed;

import java.util.ArrayDeque;

/** Channel buffer of a fixed capacity; overflow 0 refuses new elements when full, 1 drops the oldest, 2 drops the newest. */
public class BufferedChannel {
    public final int capacity;
    public final int onBufferOverflow;
    private final ArrayDeque buffer = new ArrayDeque();

    public BufferedChannel(int capacity, int onBufferOverflow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Adds element to the buffer; returns false when it was not taken in. */
    public boolean offer(Object element) {
        if (buffer.size() < capacity) {
            buffer.addLast(element);
            return true;
        }
        if (onBufferOverflow == 1) {
            if (capacity > 0) {
                buffer.pollFirst();
                buffer.addLast(element);
            }
            return true;
        }
        // DROP_LATEST accepts the element without keeping it; SUSPEND cannot wait here.
        return onBufferOverflow == 2;
    }

    /** Removes and returns the oldest buffered element, or null when empty. */
    public Object poll() {
        return buffer.pollFirst();
    }
}
