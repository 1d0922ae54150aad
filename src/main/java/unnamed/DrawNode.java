package unnamed;

/** A node of the drawing tree. */
public abstract class DrawNode {
}
