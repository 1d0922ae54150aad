package unnamed;

/** Tells whether an int is an accepted value. */
public interface IntValidator {
    boolean isValid(int value);
}
