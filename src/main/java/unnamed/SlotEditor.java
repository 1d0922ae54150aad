package unnamed;

/**
 * Writes a composition's slot table: moves its cursor and resolves anchors to slot indexes.
 */
public interface SlotEditor {
    /** Moves the cursor to the group at index. */
    void moveTo(int index);

    /** The current index of the group that anchor marks. */
    int anchorIndex(Anchor anchor);
}
