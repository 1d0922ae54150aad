package unnamed;

/** The annotations of a type, read from its attributes. */
public final class SerializedForm {
    public final TypeAttributes schema;

    public SerializedForm(TypeAttributes schema) {
        this.schema = schema;
    }
}
