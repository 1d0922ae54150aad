package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the observers of an item's state. */
public final class ItemStateRegistry {
    public final Set<ItemStateListener> observers = new LinkedHashSet<>();
}
