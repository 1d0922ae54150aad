package unnamed;

/** Gives a value through h. */
public interface Fb0 {
    Object h();
}
