package unnamed;

/**
 * Marks a group in a slot table; location follows the group as slots are inserted or removed.
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
