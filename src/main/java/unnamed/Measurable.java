package unnamed;

/** A child layout that can be measured under packed constraints (see PackedConstraints). */
public interface Measurable {
    Placeable measure(long constraints);
}
