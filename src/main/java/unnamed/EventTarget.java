package unnamed;

/** An object that events are reported for. */
public interface EventTarget {
}
