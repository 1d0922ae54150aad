package unnamed;

/** Iterates the values of an AsyncSource. */
public interface AsyncIterator {
}
