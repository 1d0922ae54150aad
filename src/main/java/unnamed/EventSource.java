package unnamed;

/** A source of events (CompositeListener). */
public interface EventSource {
}
