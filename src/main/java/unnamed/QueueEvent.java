package unnamed;

/** An event of a camera source, delivered to each of its listeners. */
public abstract class QueueEvent {
    /** Delivers this event to one listener of the source. */
    public abstract void deliver(Object listener);
}
