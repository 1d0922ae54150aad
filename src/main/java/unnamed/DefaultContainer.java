package unnamed;

import java.util.ArrayList;

/** A growable container of items; when ordered, items are kept in insertion order. */
public final class DefaultContainer extends ArrayList<Object> {
    public final boolean ordered;

    public DefaultContainer(boolean ordered) {
        this.ordered = ordered;
    }
}
