/*
 * Holds two string fields, name and value, with their presence kept in bitField0. dynamicMethod
 * maps each request number through MessageDispatch.METHODS, and the entry it finds picks the
 * action. newBuilder depends on METHODS[4] being 2, because only that case returns a
 * PairMessageBuilder, so the cast succeeds only then.
 */
package unnamed;

public final class PairMessage extends GeneratedMessageBase {
    private static volatile MessageParserType parser;
    private static final PairMessage DEFAULT_INSTANCE = new PairMessage();
    private int bitField0;

    private String name = "";

    private String value = "";


    public static void setName(PairMessage instance, String string) {
        // getClass throws NullPointerException on a null name, so nothing is changed before the
        // check passes.
        string.getClass();
        // Bit 1 marks name as set and bit 2 marks value, so setting both gives bitField0 = 3.
        instance.bitField0 |= 1;
        instance.name = string;
    }

    public static void setValue(PairMessage instance, String string) {
        instance.bitField0 |= 2;
        instance.value = string;
    }
    public static PairMessageBuilder newBuilder() {
        return (PairMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5);
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        // i must be at least 1, since it indexes METHODS at i-1. A mapped code with no case below
        // throws UnsupportedOperationException.
        switch (MessageDispatch.METHODS[i - 1]) {
            case 1:
                return new PairMessage();
            case 2:
                return new PairMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // lazily created parser, double-checked locking
                Object result = parser;
                if (result == null) {
                    synchronized (PairMessage.class) {
                        // The second read under the lock stops a thread that waited there from
                        // building a second parser after another thread has already stored one.
                        result = parser;
                        if (result == null) {
                            result = new MessageParserImpl();
                            // The write to the volatile field makes the finished parser visible to
                            // threads that read it without locking.
                            parser = (MessageParserType) result;
                        }
                    }
                }
                return result;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
    }


}
