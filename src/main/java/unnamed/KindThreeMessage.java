/*
 * A kind-3 message with no declared fields. It is built by parsing a CodedInputStream or through
 * withUnknownFields, which builds a copy over a new field set.
 */
package unnamed;

/** Message kind 3 of SwitchedFactory; its fields are kept as read. */
public final class KindThreeMessage extends FieldlessMessage {
    /**
     * Built over an empty field set.
     */
    public static final KindThreeMessage DEFAULT_INSTANCE = new KindThreeMessage(ByteStringLike.EMPTY);

    public KindThreeMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindThreeMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        // Returns a new instance and leaves this one unchanged.
        return new KindThreeMessage(fields);
    }
}
