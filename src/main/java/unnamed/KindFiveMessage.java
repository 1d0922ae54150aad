package unnamed;

/** Message kind 5 of SwitchedFactory; its fields are kept as read. */
public final class KindFiveMessage extends FieldlessMessage {
    public KindFiveMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindFiveMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindFiveMessage(fields);
    }
}
