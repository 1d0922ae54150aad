package unnamed;

/** Message kind 22 of SwitchedFactory; its fields are kept as read. */
public final class KindTwentyTwoMessage extends FieldlessMessage {
    public KindTwentyTwoMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTwentyTwoMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindTwentyTwoMessage(fields);
    }
}
