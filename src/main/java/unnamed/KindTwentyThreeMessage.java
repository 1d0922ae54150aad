package unnamed;

/** Message kind 23 of SwitchedFactory; its fields are kept as read. */
public final class KindTwentyThreeMessage extends FieldlessMessage {
    public KindTwentyThreeMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private KindTwentyThreeMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new KindTwentyThreeMessage(fields);
    }
}
