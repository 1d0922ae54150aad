package unnamed;

/** The input of a diff: the two lists, and how an old item compares with a new one. */
public abstract class DiffInput {
    public final Object sequences;

    public DiffInput(DiffSequences sequences) {
        this.sequences = sequences;
    }

    /** Whether the old and the new item stand for the same element. */
    public abstract boolean elementsComparable(int oldIndex, int newIndex);

    /** Whether the old and the new item have the same contents. */
    public abstract boolean elementsEqual(int oldIndex, int newIndex);
}
