package unnamed;

/** An event handler added to a layout node. */
public interface NodeEvent {
}
