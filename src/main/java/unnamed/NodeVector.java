package unnamed;

/**
 * A growable array of nodes: the first size entries of content are in use.
 */
public final class NodeVector<T> {
    public Object[] content = new Object[16];
    public int size;

    /** Inserts item at index, moving the entries from there on up by one. */
    public void add(int index, T item) {
        if (this.size == this.content.length) {
            this.content = java.util.Arrays.copyOf(this.content, this.size * 2);
        }
        System.arraycopy(this.content, index, this.content, index + 1, this.size - index);
        this.content[index] = item;
        this.size++;
    }

    /** Removes the first entry that is item; false when there is none. */
    public boolean remove(T item) {
        for (int i = 0; i < this.size; i++) {
            if (this.content[i] == item) {
                System.arraycopy(this.content, i + 1, this.content, i, this.size - i - 1);
                this.content[--this.size] = null;
                return true;
            }
        }
        return false;
    }
}
