package unnamed;

/** A modifier node: k tells if it is attached, e is its child, b/c the kind sets of itself and its children. */
public abstract class K90 {
    public final K90 a_2 = this;
    public boolean k;
    public K90 e;
    public int b;
    public int c;
}
