package unnamed;

/** Replaces the value of an animated property with a value of its own. */
public final class ValueCallback {
    public final Object value;

    public ValueCallback(Object value) {
        this.value = value;
    }
}
