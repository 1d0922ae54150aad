/*
 * Defines a message type with mode, dims, model and settings fields, whose default instance is
 * created and registered during class initialization. dynamicMethod sends each request code
 * through the MessageDispatch.METHODS table to create an instance, a builder, message info, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

public final class EncodedMessage extends GeneratedMessageBase {
    private static volatile MessageParserType PARSER;
    private static final EncodedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;
    private DimsMessage dims_;
    private ModelMessage model_;
    private SettingsMessage settings_;

    public EncodedMessage() {
        super();
    }

    public static EncodedMessage getDefaultInstance() {
        return EncodedMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // n is looked up at index n - 1, so n must be at least 1 and within the table. Table
        // values without a case throw UnsupportedOperationException.
        switch (MessageDispatch.METHODS[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new EncodedMessage();
            }
            case 2: {
                return new MessageBuilder5(9, 0);
            }
            case 3: {
                return new RawMessageInfo(EncodedMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 4: {
                return EncodedMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create at most one parser.
                Object o = EncodedMessage.PARSER;
                if (o == null) {
                    synchronized (EncodedMessage.class) {
                        o = EncodedMessage.PARSER;
                        if (o == null) {
                            o = new MessageParserImpl();
                            EncodedMessage.PARSER = (MessageParserType)o;
                        }
                    }
                }
                return o;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new EncodedMessage();
        GeneratedMessageBase.registerDefaultInstance(EncodedMessage.class, EncodedMessage.DEFAULT_INSTANCE);
    }
}
