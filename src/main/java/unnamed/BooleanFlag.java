package unnamed;

/** A boolean value that can be read and set. */
public interface BooleanFlag {
    boolean getValue();

    void setValue(boolean value);
}
