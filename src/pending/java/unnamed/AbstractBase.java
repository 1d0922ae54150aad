package unnamed;

/**
 * Declares no members; concrete subclasses must implement both Describable and Printable.
 */
public abstract class AbstractBase implements Describable, Printable {
}
