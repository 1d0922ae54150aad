package unnamed;

/** Message kind 6 of SwitchedFactory; its fields are kept as read. */
public final class KindSixMessage extends FieldlessMessage {
    public KindSixMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindSixMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindSixMessage(fields);
    }
}
