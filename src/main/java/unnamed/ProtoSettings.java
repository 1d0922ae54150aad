/*
 * Protobuf-lite style message with three ints, two booleans, a float and an int bit field, and one
 * default instance registered at class load; dynamicMethod maps a request code through
 * MessageDispatch.METHODS to a new instance, a builder, schema info, the default instance, a
 * lazily made parser or byte 1.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private static volatile MessageParserType PARSER = null;
    private int bitField0;
    private int valueA;
    private int valueB;
    private int valueC;
    private boolean flagA;
    private boolean flagB;
    private float scale;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Codes are 1-based, since METHODS[i - 1] is read; a code of 0 throws
        // ArrayIndexOutOfBoundsException.
        int i2 = MessageDispatch.METHODS[i - 1];
        if (i2 == 1) {
            return new ProtoSettings();
        }
        if (i2 == 2) {
            return new MessageBuilder5(4, 0);
        }
        if (i2 == 3) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeValidator.instance, "", ProtoConverter.instance, "", EnumVerifier.instance, "", "", ""});
        }
        if (i2 == 4) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 5) {
            // PARSER is volatile and rechecked under the class lock, so only one parser is ever
            // created.
            Object parser = PARSER;
            if (parser == null) {
                synchronized (ProtoSettings.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageParserImpl();
                        PARSER = (MessageParserType) parser;
                    }
                }
            }
            return parser;
        }
        if (i2 == 6) {
            return (byte) 1;
        }
        // Mapped value 7 returns null; a value outside 1 to 7 throws
        // UnsupportedOperationException.
        if (i2 != 7) {
            throw new UnsupportedOperationException();
        }
        return null;
    }
}
