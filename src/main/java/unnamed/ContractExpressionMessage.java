/*
 * Holds a contract expression as its raw field bytes, with parsing left to FieldlessMessage;
 * PARSER builds one from a stream, and withUnknownFields makes a new instance over other bytes.
 */
package unnamed;

/** An expression of a Kotlin contract (the condition of an effect); its fields are kept as read. */
public final class ContractExpressionMessage extends FieldlessMessage {
    /**
     * Instance with no bytes, used as the unset condition of an effect.
     */
    public static final ContractExpressionMessage m = new ContractExpressionMessage(ByteStringLike.EMPTY);

    public static final AbstractMessageParser PARSER = new AbstractMessageParser() {
        @Override
        public MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new ContractExpressionMessage(input);
        }
    };

    public ContractExpressionMessage(CodedInputStream input) throws InvalidProtocolBufferException {
        super(input);
    }

    private ContractExpressionMessage(ByteStringLike fields) {
        super(fields);
    }

    @Override
    public FieldlessMessage withUnknownFields(ByteStringLike fields) {
        return new ContractExpressionMessage(fields);
    }
}
