/*
 * Lite message type whose generic operations go through dynamicMethod. Class initialisation
 * creates the shared default instance and registers it with GeneratedMessageBase. Depending on the
 * mapped case, dynamicMethod returns a new instance, a builder, message info, that default, or a
 * lazily created parser.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageBase {
    private static volatile MessageParserType PARSER;
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long timeMillis_;
    private long updatedMillis_;

    static {
        DEFAULT_INSTANCE = new ProtoLiteMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoLiteMessage.class, ProtoLiteMessage.DEFAULT_INSTANCE);
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return ProtoLiteMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is one-based, and METHODS[i - 1] maps it to a case. An i of 0 or beyond the array's
        // length throws ArrayIndexOutOfBoundsException, and an unmapped case throws
        // UnsupportedOperationException.
        switch(MessageDispatch.METHODS[i - 1]) {
            case 1: {
                return new ProtoLiteMessage();
            }
            case 2: {
                return new MessageBuilder5(7, 0);
            }
            case 3: {
                return new RawMessageInfo(ProtoLiteMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 4: {
                return ProtoLiteMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile field is read once without the lock and
                // again under it. This way at most one MessageParserImpl is created even when
                // threads race.
                Object parser = ProtoLiteMessage.PARSER;
                if(parser == null) {
                    synchronized(ProtoLiteMessage.class) {
                        parser = ProtoLiteMessage.PARSER;
                        if(parser == null) {
                            parser = new MessageParserImpl();
                            ProtoLiteMessage.PARSER = (MessageParserType)parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Returns the byte 1, boxed as a Byte.
                return ((byte)1);
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
