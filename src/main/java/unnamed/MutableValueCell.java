package unnamed;

/** A mutable state cell: value is read directly and written through b. */
public class MutableValueCell {
    public Object value;

    public void b(Object newValue) {
        this.value = newValue;
    }
}
