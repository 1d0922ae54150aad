package unnamed;

/** List value message (SwitchedFactory kind 25); its fields are kept as read. */
public final class ListValueMessage extends FieldlessMessage {
    public ListValueMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private ListValueMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new ListValueMessage(fields);
    }
}
