/*
 * Sets a value on one child of the PropertyHolder that an ItemOwner stores under a fixed key. The
 * owner's root is flagged as updating for the duration of the set.
 */
package unnamed;

public final class ListItemSetter {

    public final ItemOwner owner;
    public final Object key;

    public ListItemSetter(ItemOwner itemOwner, Object obj) {
        this.owner = itemOwner;
        this.key = obj;
    }

    public final void setChildValue(int i, long j) {
        ItemOwner itemOwner = this.owner;
        PropertyHolder propertyHolder = (PropertyHolder) itemOwner.itemsByKey.get(this.key);
        // A missing or not-ready holder makes the call a silent no-op rather than an error.
        if (propertyHolder == null || !propertyHolder.isReady()) {
            return;
        }
        int size = propertyHolder.getChildren().size();
        // With three children, indices 0 to 2 pass and 3 throws.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("Index (" + i + ") is out of bound of [0, " + size + ")");
        }
        // A holder that is already placed is rejected with IllegalArgumentException.
        if (!(!propertyHolder.isPlaced)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        PropertyHolder root = itemOwner.root;
        // The flag is raised only after every check has passed, so a rejected call never leaves it
        // set.
        root.updating = true;
        FocusHandle listItemBuilder = FocusRequesters.requesterFor(propertyHolder);
        PropertyHolder child = (PropertyHolder)propertyHolder.getChildren().get(i);
        ((FocusSetter)listItemBuilder).setValue(child, j);
        root.updating = false;
    }
}
