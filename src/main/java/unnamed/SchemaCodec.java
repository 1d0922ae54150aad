package unnamed;

/** The schema of a message class, as SchemaRegistry makes and keeps it. */
public interface SchemaCodec {
}
