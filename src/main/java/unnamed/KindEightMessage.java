package unnamed;

/** Message kind 8 of SwitchedFactory; its fields are kept as read. */
public final class KindEightMessage extends FieldlessMessage {
    public KindEightMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindEightMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindEightMessage(fields);
    }
}
