package unnamed;

/** A holder whose value is b. */
public class Cb0 {
    public Object b;
}
