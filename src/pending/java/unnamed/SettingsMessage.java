package unnamed;

public final class SettingsMessage extends uc1 {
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
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        uc1.h(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(uc1 message, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qj1(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", LeadingEnumVerifier.INSTANCE, "", "", "", "", TrailingEnumVerifier.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new Wt1(25, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
