package unnamed;

/** One command of a vector path; tells whether it draws a cubic curve or a quadratic one. */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    /** defaultsMask marks which of isCurve/isQuad the caller left at their default (false); the values given are kept. */
    public PathSegment(boolean isCurve, boolean isQuad, int defaultsMask) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
