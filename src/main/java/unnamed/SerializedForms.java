package unnamed;

/** Builds the annotations view of type attributes. */
public final class SerializedForms {
    private SerializedForms() {
    }

    public static SerializedForm of(TypeAttributes schema) {
        return new SerializedForm(schema);
    }
}
