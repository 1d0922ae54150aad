package unnamed;

/** Knows a message type's fields: computes a message's size and writes its fields to a writer. */
public interface SchemaWriter {
    int getSerializedSize(Object message);

    void writeTo(Object message, TypedHolder writer);
}
