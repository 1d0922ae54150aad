package unnamed;

/** Holds a, whose f gives the value. */
public class c20 {
    public Source a;

    /** Gives a value through f. */
    public interface Source {
        Object f();
    }
}
