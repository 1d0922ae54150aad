package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An item consumer that keeps the items in the order they come. */
public final class ItemCollector implements ItemConsumer {
    public final List items = new ArrayList();

    public void add(Object item) {
        this.items.add(item);
    }
}
