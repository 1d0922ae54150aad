/*
 * A kind-12 message with no declared fields. Instances are parsed from a CodedInputStream or made
 * by withUnknownFields, which builds a copy over a new field set.
 */
package unnamed;

/** Message kind 12 of SwitchedFactory; its fields are kept as read. */
public final class KindTwelveMessage extends FieldlessMessage {
    /**
     * Built over an empty field set.
     */
    public static final KindTwelveMessage DEFAULT_INSTANCE = new KindTwelveMessage(ByteStringLike.EMPTY);

    public KindTwelveMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTwelveMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        // Returns a new instance and leaves this one unchanged.
        return new KindTwelveMessage(fields);
    }
}
