package unnamed;

/** Ends a running animation when its operation is cancelled. */
public interface EndAction {
    void endAnimation();
}
