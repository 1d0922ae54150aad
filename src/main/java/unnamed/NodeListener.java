package unnamed;

/** A value a layout node holds by identity; a change makes the node measure, lay out and draw again. */
public interface NodeListener {
}
