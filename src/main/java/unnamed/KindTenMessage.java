package unnamed;

/** Message kind 10 of SwitchedFactory; its fields are kept as read. */
public final class KindTenMessage extends FieldlessMessage {
    public KindTenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindTenMessage(fields);
    }
}
