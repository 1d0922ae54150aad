package unnamed;

/** Marks a caller whose receiver is bound at construction rather than passed in the arguments. */
public interface BoundCaller {
}
