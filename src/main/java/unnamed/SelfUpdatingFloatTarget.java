package unnamed;

/** A target holding a float value that updates itself after the value is set. */
public abstract class SelfUpdatingFloatTarget {
    /** The float value. */
    public float c;

    /** Updates this target after its value changed. */
    public abstract void c();
}
