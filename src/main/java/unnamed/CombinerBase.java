package unnamed;

/** Base of the combiner interfaces (Combiner). */
public interface CombinerBase {
}
