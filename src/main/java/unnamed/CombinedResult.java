package unnamed;

/** The result of combining two resolved types. */
public interface CombinedResult {
}
