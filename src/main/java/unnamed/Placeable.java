package unnamed;

/** A measured child: its size, and how to place it. */
public abstract class Placeable implements LayoutPlaceable {
    public int width;
    public int height;
}
