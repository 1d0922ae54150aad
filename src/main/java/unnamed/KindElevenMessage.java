package unnamed;

/** Message kind 11 of SwitchedFactory; its fields are kept as read. */
public final class KindElevenMessage extends FieldlessMessage {
    public KindElevenMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindElevenMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindElevenMessage(fields);
    }
}
