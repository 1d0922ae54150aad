package unnamed;

/** A node of a modifier chain; index holds the node kinds of it and its children (-1 for all). */
public abstract class BaseModel {
    public int index;
    /** The layout node this node is attached to, or null. */
    public ComposeLayoutNode layoutNode;
}
