package unnamed;

/**
 * An animation spec that works on the vector form of the animated values.
 */
public interface VectorizedAnimationSpec {
}
