package unnamed;

/** Wire type of an extension field (protobuf-lite's WireFormat.FieldType), the ones DocumentFieldDescriptors declares. */
public enum WireFieldType {
    INT32,
    BOOL,
    MESSAGE
}
