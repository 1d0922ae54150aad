package unnamed;

/** A protocol message whose encoded size a SchemaWriter of its type computes. */
public interface MessageSchema2 {
    int serializedSize(SchemaWriter schema);
}
