package unnamed;

/** A pointer gesture; declares no members of its own. */
public interface Gesture {
}
