/*
 * List item that pairs a position index with its owning camera fragment.
 */
package unnamed;

public final class IndexedItem extends ListItemBase {
    public final int index;
    public final CameraFragment owner;

    public IndexedItem(CameraFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
