package unnamed;

/** Gives a value through h. */
public interface ComputedValueSource {
    Object h();
}
