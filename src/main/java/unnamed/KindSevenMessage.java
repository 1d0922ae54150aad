package unnamed;

/** Message kind 7 of SwitchedFactory; its fields are kept as read. */
public final class KindSevenMessage extends FieldlessMessage {
    public KindSevenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindSevenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindSevenMessage(fields);
    }
}
