package unnamed;

/** Receives a value. */
public interface Setter {
    void set(Object value);
}
