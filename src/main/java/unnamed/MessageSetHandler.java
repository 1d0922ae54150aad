package unnamed;

/** The schema of a message in the message-set wire format: its unknown fields, its extensions and its default instance. */
public final class MessageSetHandler implements SchemaCodec {
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final Object defaultInstance;

    public MessageSetHandler(UnknownFieldsHandler unknownFields, ExtensionHandler extensions, Object defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
