package unnamed;

/** A lifecycle step registered on a screen, handed to a Sink on each lifecycle event. */
public interface Event {
}
