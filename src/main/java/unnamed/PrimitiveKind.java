package unnamed;

/** The JVM primitive types, each with the Kotlin primitive type it stands for. */
public enum PrimitiveKind {
    BOOLEAN(PrimitiveType.BOOLEAN),
    CHAR(PrimitiveType.CHAR),
    BYTE(PrimitiveType.BYTE),
    SHORT(PrimitiveType.SHORT),
    INT(PrimitiveType.INT),
    FLOAT(PrimitiveType.FLOAT),
    LONG(PrimitiveType.LONG),
    DOUBLE(PrimitiveType.DOUBLE);

    public final PrimitiveType type;

    PrimitiveKind(PrimitiveType type) {
        this.type = type;
    }
}
