package unnamed;

/** Direction of a scrollable: d is true when deltas apply as given, false when they are reversed. */
public final class ScrollDirection {
    public final boolean d;

    public ScrollDirection(boolean d) {
        this.d = d;
    }
}
