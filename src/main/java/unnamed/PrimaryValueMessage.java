package unnamed;

/** Primary value message (SwitchedFactory kind 24); part of ProtoMessage3; its fields are kept as read. */
public final class PrimaryValueMessage extends FieldlessMessage {
    public static final PrimaryValueMessage DEFAULT_INSTANCE = new PrimaryValueMessage(ByteStringLike.EMPTY);

    public PrimaryValueMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private PrimaryValueMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new PrimaryValueMessage(fields);
    }
}
