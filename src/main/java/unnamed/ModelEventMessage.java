/*
 * Generated lite message type whose shared default instance is registered with
 * GeneratedMessageBase when the class loads. dynamicMethod answers the runtime's requests by
 * mapping methodToInvoke through MessageDispatch.METHODS. Depending on the mapped case, it returns
 * a new instance, a builder, message info, the default instance or the parser.
 */
package unnamed;

public final class ModelEventMessage extends GeneratedMessageBase {
    private int bitField;
    private int count;
    private boolean flag;
    private long firstValue;
    private long secondValue;
    private long thirdValue;
    private boolean enabled;
    private String firstText;
    private String secondText;
    private static final ModelEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParserType PARSER;

    static {
        ModelEventMessage modelEventMessage = new ModelEventMessage();
        DEFAULT_INSTANCE = modelEventMessage;
        GeneratedMessageBase.registerDefaultInstance(ModelEventMessage.class, modelEventMessage);
    }

    {
        // Both text fields start as empty strings, so a fresh message never holds null text.
        this.firstText = "";
        this.secondText = "";
    }

    public static ModelEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is a one-based index into METHODS. A value whose mapped case is not 1 to
        // 7 throws UnsupportedOperationException.
        switch (MessageDispatch.METHODS[methodToInvoke - 1]) {
            case 1:
                return new ModelEventMessage();
            case 2:
                return new MessageBuilder5(3, 0);
            case 3:
                Object[] objArr = {"", "", "", "", FieldTypes.verifier, "", "", "", "", ""};
                ModelEventMessage defaultInstance = DEFAULT_INSTANCE;

                return new RawMessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created once with double-checked locking. The volatile field is
                // read without a lock, then read again under the class lock before creating it, so
                // concurrent callers share one parser.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (ModelEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParserImpl();
                            PARSER = (MessageParserType) parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
