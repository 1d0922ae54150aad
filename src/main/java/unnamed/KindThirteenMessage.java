package unnamed;

/** Message kind 13 of SwitchedFactory; its fields are kept as read. */
public final class KindThirteenMessage extends FieldlessMessage {
    public KindThirteenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindThirteenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindThirteenMessage(fields);
    }
}
