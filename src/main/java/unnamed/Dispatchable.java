package unnamed;

/** Something that hands itself (or its payload) to a receiver of type T. */
public interface Dispatchable<T> {
    void dispatch(T receiver);
}
