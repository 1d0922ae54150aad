package unnamed;

/** A modifier node: k tells if it is attached, e is its child, b/c the kind sets of itself and its children. */
public abstract class ModifierChainNode {
    public final ModifierChainNode a_2 = this;
    public boolean k;
    public ModifierChainNode e;
    public int b;
    public int c;
}
