package unnamed;

/**
 * An observable value holder that can be read and written.
 */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
