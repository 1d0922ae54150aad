package unnamed;

/** An adapter with a reference count kept in the state cell b. */
public class fj0 {
    public WD0 b;

    /** The current reference count. */
    public int a() {
        return (Integer) this.b.value;
    }
}
