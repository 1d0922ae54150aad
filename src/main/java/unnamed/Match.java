package unnamed;

/** A pending move: the item's index, whether it was found on the new side, and its current offset. */
public final class Match {
    public int index;
    public boolean forward;
    public int offset;
}
