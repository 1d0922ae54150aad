package unnamed;

/** A child layout that can be measured under packed constraints (see IA1). */
public interface Measurable {
    Placeable measure(long constraints);
}
