package unnamed;

/** Variance of a type argument or parameter. */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
