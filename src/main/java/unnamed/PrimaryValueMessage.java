package unnamed;

/** Primary value message (SwitchedFactory kind 24); its fields are kept as read. */
public final class PrimaryValueMessage extends FieldlessMessage {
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
