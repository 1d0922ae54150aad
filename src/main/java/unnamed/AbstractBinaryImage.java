package unnamed;

/** Base of the loaded-binary descriptions (BinaryImage). */
public abstract class AbstractBinaryImage {
}
