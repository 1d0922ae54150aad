package unnamed;

/**
 * Counts over the erased-parameter function names.
 */
public final class Indices {
    /** How many function names Allowed lists. */
    public static final int value = Allowed.NAMES.size();

    private Indices() {
    }
}
