/*
 * Immutable description of a star or polygon shape. It holds a name, a type number, two flags and
 * seven animatable values for point count, position, rotation, and inner and outer radius and
 * roundness, each stored as given.
 */
package unnamed;

/** Model of a star (type 1) or polygon (type 2) shape; the inner radius and roundness are only used by stars. */
public final class StarShapeSpec {
    public final String name;
    public final int type;
    public final boolean hidden;
    public final boolean reverse;
    public final AnimatableValue count;
    public final AnimatableValue position;
    public final AnimatableValue rotation;
    public final AnimatableValue outerRadius;
    public final AnimatableValue outerRoundness;
    public final AnimatableValue innerRadius;
    public final AnimatableValue innerRoundness;

    /**
     * The parameter order differs from the field order. innerRadius comes before outerRadius,
     * innerRoundness comes before outerRoundness, and hidden and reverse come last, so callers
     * must pass them in this order.
     */
    public StarShapeSpec(String name, int type, AnimatableValue count, AnimatableValue position, AnimatableValue rotation,
            AnimatableValue innerRadius, AnimatableValue outerRadius, AnimatableValue innerRoundness,
            AnimatableValue outerRoundness, boolean hidden, boolean reverse) {
        this.name = name;
        this.type = type;
        this.count = count;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reverse = reverse;
    }
}
