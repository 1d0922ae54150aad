package unnamed;

/** Message kind 27 of SwitchedFactory; its fields are kept as read. */
public final class KindTwentySevenMessage extends FieldlessMessage {
    public KindTwentySevenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTwentySevenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindTwentySevenMessage(fields);
    }
}
