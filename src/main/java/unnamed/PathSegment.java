package unnamed;

/** One command of a vector path; says whether it is a cubic curve or a quadratic one. */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /**
     * defaults: bit 1 leaves isCurve false, bit 2 leaves isQuad false (the given value is ignored then).
     */
    public PathSegment(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
