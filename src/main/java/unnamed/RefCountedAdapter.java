package unnamed;

/** An adapter with a reference count kept in the state cell b. */
public class RefCountedAdapter {
    public MutableValueCell b;

    /** The current reference count. */
    public int a() {
        return (Integer) this.b.value;
    }
}
