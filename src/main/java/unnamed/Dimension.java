package unnamed;

/** Unit of a Quantity; declares no members of its own. */
public interface Dimension {
}
