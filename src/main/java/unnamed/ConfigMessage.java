/*
 * A lite protobuf-style message with a single shared default instance, built and registered with
 * the message base class when the class loads. dynamicMethod answers the base class's numbered
 * requests, and mode starts at 1 rather than 0.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int limit;
    private String name = "";
    private int mode = 1;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite2 generatedMessageLite2, int i) {
        // The request number is shifted down by one, so requests 1, 3, 4, 5 and 6 reach cases 0,
        // 2, 3, 4 and 5; request 2 and any other number return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModeFieldType.INSTANCE, "", ""});
            case 3:
                // A fresh instance, distinct from the shared default.
                return new ConfigMessage();
            case 4:
                return new MethodValue(13, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
