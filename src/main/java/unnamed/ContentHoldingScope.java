package unnamed;

/** A scope that holds content. */
public interface ContentHoldingScope {
    /** The content of this scope. */
    Object f();
}
