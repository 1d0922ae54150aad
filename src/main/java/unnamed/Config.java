package unnamed;

/** Type message (SwitchedFactory kind 16) used for ProtoPayload2's header and options; its fields are kept as read. */
public final class Config extends FieldlessMessage {
    public static final SwitchedFactory PARSER = new SwitchedFactory(16);
    public static final Config DEFAULT_INSTANCE = new Config(ByteStringLike.EMPTY);

    public Config(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        super(input);
    }

    private Config(ByteStringLike fields) {
        super(fields);
    }

    /** A builder starting from the given message. */
    public static OptionsBuilder newBuilder(Config prototype) {
        return new OptionsBuilder(prototype);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new Config(fields);
    }
}
