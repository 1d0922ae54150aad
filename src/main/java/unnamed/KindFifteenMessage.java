package unnamed;

/** Message kind 15 of SwitchedFactory; its fields are kept as read. */
public final class KindFifteenMessage extends FieldlessMessage {
    public KindFifteenMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindFifteenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindFifteenMessage(fields);
    }
}
