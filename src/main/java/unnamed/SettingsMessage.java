/*
 * A lite protocol-buffer style message whose single default instance is created and registered
 * when the class loads. dynamicMethod answers the base class's requests by number, returning the
 * default, a new instance or the schema description. Its fields start as false, 0 and empty
 * strings until a parser fills them.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite2 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean boolA_;
    private boolean boolB_;
    private boolean boolC_;
    private boolean boolD_;
    private BooleanFlagsProto flags_;
    private int intA_;
    private int intB_;
    private int intC_;
    private String stringA_ = "";
    private String stringB_ = "";
    private String stringC_ = "";

    static {
        // Registration happens in the static initializer, so the default instance exists before
        // getDefaultInstance or dynamicMethod can run.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite2.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite2 message, int i) {
        // Subtracting one makes the cases zero-based: i equal to 4, for example, lands on case 3
        // and returns a new empty message. Numbers with no case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", LeadingEnumVerifier.INSTANCE, "", "", "", "", TrailingEnumVerifier.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MethodValue(25, null);
            case 5:
                // Returns the shared default instance, not a copy, so callers must not modify it.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
