package unnamed;

/** A modifier node that measures and places the layout it wraps. */
public interface LayoutModifierNode {
    MeasureResult measure(MeasureReceiver scope, Measurable measurable, long constraints);

    /** Marks what the node draws as out of date. */
    void invalidate();
}
