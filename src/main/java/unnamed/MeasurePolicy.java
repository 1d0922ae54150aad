package unnamed;

/** How a layout node places its children: one after another down a column (vertical) or along a row. */
public final class MeasurePolicy {
    public final boolean vertical;

    public MeasurePolicy(boolean vertical) {
        this.vertical = vertical;
    }
}
