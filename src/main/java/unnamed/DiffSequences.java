package unnamed;

import java.util.List;

/** The old and the new list that a diff compares. */
public final class DiffSequences {
    public final List oldItems;
    public final List newItems;

    public DiffSequences(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
