package unnamed;

/**
 * A state object whose values snapshots keep apart.
 */
public interface StateEntry {
}
