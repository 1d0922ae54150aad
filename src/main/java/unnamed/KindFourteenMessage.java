package unnamed;

/** Message kind 14 of SwitchedFactory; its fields are kept as read. */
public final class KindFourteenMessage extends FieldlessMessage {
    public KindFourteenMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindFourteenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindFourteenMessage(fields);
    }
}
