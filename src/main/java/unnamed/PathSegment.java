package unnamed;

/** One segment of a vector path; says whether it is a cubic curve or a quadratic one. */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /** defaultsMask bit 1 leaves isCurve false, bit 2 leaves isQuad false (the Kotlin default arguments). */
    public PathSegment(boolean isCurve, boolean isQuad, int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0 && isCurve;
        this.isQuad = (defaultsMask & 2) == 0 && isQuad;
    }
}
