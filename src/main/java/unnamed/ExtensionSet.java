package unnamed;

/** Requirement table message held by PbMessage (field 32); its fields are kept as read. */
public final class ExtensionSet extends FieldlessMessage {
    public static final ExtensionSet EMPTY = new ExtensionSet(ByteStringLike.EMPTY);

    public ExtensionSet(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private ExtensionSet(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new ExtensionSet(fields);
    }
}
