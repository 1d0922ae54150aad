/*
 * A kind-4 message with no declared fields. Instances come either from parsing a CodedInputStream
 * or from withUnknownFields, which builds a copy over a new field set.
 */
package unnamed;

/** Message kind 4 of SwitchedFactory; its fields are kept as read. */
public final class KindFourMessage extends FieldlessMessage {
    /**
     * Built over an empty field set.
     */
    public static final KindFourMessage DEFAULT_INSTANCE = new KindFourMessage(ByteStringLike.EMPTY);

    public KindFourMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindFourMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        // Returns a new instance and leaves this one unchanged.
        return new KindFourMessage(fields);
    }
}
