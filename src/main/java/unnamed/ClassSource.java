package unnamed;

/** A class as read from its source or bytecode. */
public interface ClassSource {
}
