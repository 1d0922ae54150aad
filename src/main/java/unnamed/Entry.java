package unnamed;

/** Entry message (SwitchedFactory kind 19) listed in ProtoPayload2; its fields are kept as read. */
public final class Entry extends FieldlessMessage {
    public static final SwitchedFactory PARSER = new SwitchedFactory(19);
    public static final Entry DEFAULT_INSTANCE = new Entry(ByteStringLike.EMPTY);

    public Entry(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private Entry(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new Entry(fields);
    }
}
