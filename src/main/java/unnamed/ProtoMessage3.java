package unnamed;

/** Message of SwitchedFactory kind 26; its fields are kept as read. */
public final class ProtoMessage3 extends FieldlessMessage {
    public ProtoMessage3(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private ProtoMessage3(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new ProtoMessage3(fields);
    }
}
