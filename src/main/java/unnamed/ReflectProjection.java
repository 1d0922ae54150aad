package unnamed;

/** A type argument as reflection gives it: a variance and a type, or the star (both null). */
public final class ReflectProjection {
    public static final ReflectProjection STAR = new ReflectProjection(null, null);

    public final VarianceKind variance;
    public final ReflectType type;

    public ReflectProjection(VarianceKind variance, ReflectType type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public String toString() {
        if (this.variance == null) {
            return "*";
        }
        switch (this.variance) {
            case IN:
                return "in " + this.type;
            case OUT:
                return "out " + this.type;
            default:
                return String.valueOf(this.type);
        }
    }
}
