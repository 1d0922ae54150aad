package unnamed;

/**
 * A state object whose values snapshots keep apart: a chain of records, one per snapshot that wrote it.
 */
public interface StateEntry {
    /** The newest record of the chain. */
    StateRecord getFirstStateRecord();

    /** Puts value at the head of the chain. */
    void prependStateRecord(StateRecord value);

    /**
     * The record that combines applied (written in the applying snapshot from previous) with current
     * (written meanwhile by others), or null when they conflict.
     */
    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
