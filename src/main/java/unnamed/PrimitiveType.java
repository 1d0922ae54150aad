package unnamed;

/** The primitive built-in types, by the name of their class in package kotlin. */
public enum PrimitiveType {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    public final String typeName;

    PrimitiveType(String typeName) {
        this.typeName = typeName;
    }
}
