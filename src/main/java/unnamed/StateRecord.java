package unnamed;

/** One value of a state object, as written in the snapshot snapshotId; next is the older record. */
public abstract class StateRecord {
    public int snapshotId;
    public StateRecord next;

    /** A new record holding this record's value. */
    public abstract StateRecord create();
}
