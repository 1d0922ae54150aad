package unnamed;

/** A continuation that can be cancelled; declares no members of its own. */
public interface ContinuationHandle {
}
