package unnamed;

/** Function a Quantity is scaled by; declares no members of its own. */
public interface ScaleFunction {
}
