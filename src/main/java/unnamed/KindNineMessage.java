/*
 * A kind-9 message with no declared fields. It is created by parsing a CodedInputStream or by
 * withUnknownFields, which builds a copy over a new field set.
 */
package unnamed;

/** Message kind 9 of SwitchedFactory; its fields are kept as read. */
public final class KindNineMessage extends FieldlessMessage {
    /**
     * Built over an empty field set.
     */
    public static final KindNineMessage DEFAULT_INSTANCE = new KindNineMessage(ByteStringLike.EMPTY);

    public KindNineMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindNineMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        // Returns a new instance and leaves this one unchanged.
        return new KindNineMessage(fields);
    }
}
