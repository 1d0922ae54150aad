package unnamed;

/** Outcome of an operation; ErrorResult is its failed form. */
public interface ResultState {
}
