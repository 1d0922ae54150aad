package unnamed;

/** A unit of work run against the event store; returns its result (or null). */
public interface StoreWork {
    Object execute();
}
