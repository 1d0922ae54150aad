package unnamed;

/** What applying a snapshot gave: success, or a failure because of conflicting writes. */
public abstract class ApplyResult {
}
