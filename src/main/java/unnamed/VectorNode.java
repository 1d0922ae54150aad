package unnamed;

/**
 * A node of a vector drawing: a group or a path, optionally named.
 */
public abstract class VectorNode {
    public String name;
}
