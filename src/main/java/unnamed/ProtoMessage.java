/*
 * Protobuf lite message type holding a timestamp, three nested messages, two strings and a
 * bitField. The runtime calls dynamicMethod with an operation code to get a new instance, a
 * builder, message info, the default instance or the parser. The default instance is built and
 * registered once at class load, so getDefaultInstance always returns that same object.
 */
package unnamed;

/**
 * Protobuf lite message.
 */
public final class ProtoMessage extends GeneratedMessageBase {
    private static volatile MessageParserType PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;

    private long timestamp_;

    private ProtoSettings networkInfo_;

    private PairMessage deviceInfo_;

    private AppInfo appInfo_;

    private String name = "";

    private String version = "";

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, message);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // operation is 1-based: it indexes METHODS at operation - 1, and the value stored there
        // selects the case.
        switch (MessageDispatch.METHODS[operation - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new MessageBuilder5(6, 0);
            case 3:
                Object[] objectInfoFields = new Object[]{"", "", "", "", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objectInfoFields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation: the volatile PARSER is read outside the lock and
                // read again inside it, so concurrent first calls create only one parser.
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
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
                // Any mapped value without a case here is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
