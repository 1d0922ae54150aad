package unnamed;

/** A buffer of items: the first size entries of content. */
public final class ItemBuffer {
    public final Object[] content;
    public int size;

    public ItemBuffer(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }

    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        return this.content[index];
    }
}
