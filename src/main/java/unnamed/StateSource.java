package unnamed;

/**
 * Something that holds observable state.
 */
public interface StateSource {
}
