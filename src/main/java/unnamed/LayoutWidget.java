package unnamed;

/**
 * A widget laid out by the constraint solver: T its parent, d its horizontal run, e its vertical run, Y and Z its
 * solved x and y.
 */
public class LayoutWidget {
    public LayoutWidget T;
    public LayoutRun d;
    public LayoutRun e;
    public int Y;
    public int Z;
}
