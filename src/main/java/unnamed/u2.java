package unnamed;

/**
 * Action menu presenter: its menu (c), menu view (h), the overflow popup it shows (y) and the
 * posted open-overflow runnable (A), cleared once that has run.
 */
public class u2 {
    public A80 c;
    public Object h;
    public p2 y;
    public Object A;
}
