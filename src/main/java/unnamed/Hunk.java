package unnamed;

/** A run of count matching items starting at oldStart in the old list and newStart in the new one. */
public final class Hunk {
    public int oldStart;
    public int newStart;
    public int count;
    public boolean removed;
    public boolean added;
}
