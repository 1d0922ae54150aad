package unnamed;

/** A scope that holds content. */
public interface q80 {
    /** The content of this scope. */
    Object f();
}
