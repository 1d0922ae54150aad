package unnamed;

/**
 * A merge-paths shape: its name, its mode id (1 merge, 2 add, 3 subtract, 4 intersect,
 * 5 exclude intersections) and whether it is hidden.
 */
public final class MergeParams {
    public final String name;
    public final int mode;
    public final boolean hidden;

    public MergeParams(String name, int mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }
}
