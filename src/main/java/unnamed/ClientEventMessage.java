/*
 * Message type with a shared default instance, which is registered with GeneratedMessageBase at
 * class load. It overrides dynamicMethod to answer numbered requests.
 */
package unnamed;

public final class ClientEventMessage extends GeneratedMessageBase {
    private static final ClientEventMessage DEFAULT_INSTANCE;
    private int bitField;
    private DetailMessage detail;
    private String label = "";
    private String value = "";

    static {
        ClientEventMessage clientEventMessage = new ClientEventMessage();
        DEFAULT_INSTANCE = clientEventMessage;
        GeneratedMessageBase.registerDefaultInstance(ClientEventMessage.class, clientEventMessage);
    }

    public static ClientEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is reduced by one before testing. Request 1 returns byte 1, 3 returns
        // message info over the default instance, 4 a new instance, 5 a LiteBuilder, and 6 the
        // default instance; any other number returns null. For example, 4 becomes 3 and yields new
        // ClientEventMessage().
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteBuilder(6, (Object) null);
                }
                return new ClientEventMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
