/*
 * Static helper that wraps a type in an invariant type argument.
 */
package unnamed;

/** Builds type arguments. */
public final class Projections {
    private Projections() {
    }

    public static ReflectProjection invariant(ReflectType type) {
        return new ReflectProjection(VarianceKind.INV, type);
    }
}
