package unnamed;

/** Parser of lite messages: create reads one message from the input. */
public abstract class AbstractMessageParser {
    public abstract MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException;

    /** Parses a message without checking that its required fields are set. */
    public MessageLite3 parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return create(input, registry);
    }
}
