package unnamed;

/** A function of three arguments. */
public interface TernaryLayoutFunction {
    Object r(Object first, Object second, Object third);
}
