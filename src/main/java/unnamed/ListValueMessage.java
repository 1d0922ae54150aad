package unnamed;

/** List value message (SwitchedFactory kind 25); part of ProtoMessage3; its fields are kept as read. */
public final class ListValueMessage extends FieldlessMessage {
    public static final ListValueMessage DEFAULT_INSTANCE = new ListValueMessage(ByteStringLike.EMPTY);

    public ListValueMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private ListValueMessage(ByteStringLike fields) {
        super(fields);
    }

    /** A builder starting from the given message. */
    public static SubMessageBuilder toBuilder(ListValueMessage prototype) {
        SubMessageBuilder builder = new SubMessageBuilder(1);
        builder.mergeList(prototype);
        return builder;
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new ListValueMessage(fields);
    }
}
