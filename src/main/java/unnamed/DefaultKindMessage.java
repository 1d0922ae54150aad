package unnamed;

/** Message that SwitchedFactory reads for any kind outside 0 to 27; its fields are kept as read. */
public final class DefaultKindMessage extends FieldlessMessage {
    public DefaultKindMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private DefaultKindMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new DefaultKindMessage(fields);
    }
}
