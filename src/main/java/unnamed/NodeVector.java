package unnamed;

/**
 * A growable array of nodes: the first size entries of content are in use.
 */
public final class NodeVector<T> {
    public Object[] content = new Object[16];
    public int size;
}
