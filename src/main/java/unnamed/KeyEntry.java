package unnamed;

/** A group met while composing: its key and how many nodes it holds. */
public final class KeyEntry {
    public final Object key;
    public final int nodes;

    public KeyEntry(Object key, int nodes) {
        this.key = key;
        this.nodes = nodes;
    }
}
