package unnamed;

import java.util.Arrays;

/** A growable array of observer records: count of them in items. */
public final class ObserverList {
    public int count;
    public Object[] items = new Object[16];

    public void add(Object item) {
        if (this.count == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.count * 2);
        }
        this.items[this.count++] = item;
    }
}
