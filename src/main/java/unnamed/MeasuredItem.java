package unnamed;

/** A measured layout item that can be placed at a position within its parent. */
public abstract class MeasuredItem {
    public abstract void placeAt(int x, int y);
}
