package unnamed;

/** An object handed to the measurement service wrapped, so the service side can unwrap it. */
public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
