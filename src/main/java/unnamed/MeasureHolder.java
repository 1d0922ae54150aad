package unnamed;

/**
 * A horizontal alignment: the x offset of content of a size within a space, honouring the layout direction.
 */
public interface MeasureHolder {
    int align(int size, int space, LayoutDirection layoutDirection);
}
