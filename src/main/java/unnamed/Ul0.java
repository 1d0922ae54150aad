package unnamed;

/** An expression of a Kotlin contract (the condition of an effect); its fields are kept as read. */
public final class Ul0 extends FieldlessMessage {
    public static final Ul0 m = new Ul0(ByteStringLike.EMPTY);

    public static final AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new Ul0(input);
        }
    };

    public Ul0(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private Ul0(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new Ul0(fields);
    }
}
