package unnamed;

/** Message kind 21 of SwitchedFactory; its fields are kept as read. */
public final class KindTwentyOneMessage extends FieldlessMessage {
    public KindTwentyOneMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTwentyOneMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindTwentyOneMessage(fields);
    }
}
