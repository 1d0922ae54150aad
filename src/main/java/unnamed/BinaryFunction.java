package unnamed;

/** A function of two arguments (CompositeListener). */
public interface BinaryFunction {
}
