package unnamed;

/** What deserialized declarations are read with: the shared components and the name table. */
public final class DeserializationContext {
    public final DecodeComponents components;
    public final NameTable nameTable;

    public DeserializationContext(DecodeComponents components, NameTable nameTable) {
        this.components = components;
        this.nameTable = nameTable;
    }
}
