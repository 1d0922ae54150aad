package unnamed;

/**
 * A node of a modifier chain: flags are its own kinds (a bit per kind), childFlags those of it and every node
 * after it; next is the following node and coordinator the layout coordinates it is attached to.
 */
public class ModifierNode {
    public int flags;
    public int childFlags;
    public ModifierNode next;
    public Object coordinator;
}
