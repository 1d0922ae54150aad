package unnamed;

/**
 * How a row or column places a child across its main axis: the child's offset for its size.
 */
public abstract class LayoutModifier {
    /** The offset of a child of the given size on the cross axis. */
    public abstract int measureSize(int size, LayoutDirection layoutDirection, MeasureScope measureScope);
}
