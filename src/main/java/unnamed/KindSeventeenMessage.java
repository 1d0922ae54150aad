package unnamed;

/** Message kind 17 of SwitchedFactory; its fields are kept as read. */
public final class KindSeventeenMessage extends FieldlessMessage {
    public KindSeventeenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindSeventeenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindSeventeenMessage(fields);
    }
}
