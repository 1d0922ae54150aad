package unnamed;

/** A value a layout node observes; a change makes the node measure, lay out and draw again. */
public interface Observer {
}
