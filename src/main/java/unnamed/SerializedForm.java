package unnamed;

/** The annotations of a type, read from its attributes. */
public final class SerializedForm {
    public final Schema schema;

    public SerializedForm(Schema schema) {
        this.schema = schema;
    }
}
