package unnamed;

/** A node that receives focus events. */
public interface QueuedFocusEventNode {
}
