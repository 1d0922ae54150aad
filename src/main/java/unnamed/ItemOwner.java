package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The items composed ahead of use under a layout (root): their nodes by key. Written from ListItemSetter. */
public final class ItemOwner {
    public final Map<Object, PropertyHolder> itemsByKey = new LinkedHashMap<>();
    public final PropertyHolder root;

    public ItemOwner(PropertyHolder root) {
        this.root = root;
    }
}
