package unnamed;

/** A function of three arguments. */
public interface AL {
    Object r(Object first, Object second, Object third);
}
