package unnamed;

/**
 * One builder class for several GeneratedMessageLite2 messages; kind picks the message:
 * 13 ConfigMessage, 17 BooleanFlagsProto, 23 TimedTextProto, 25 SettingsMessage, any other kind ProtoConfig; the
 * no-argument form builds ProtoDefaultMessage (kind 0).
 */
public final class MethodValue extends LiteMessageBuilder {
    public final int kind;

    private static LiteMessage select(int kind) {
        switch (kind) {
            case 13:
                return ConfigMessage.getDefaultInstance();
            case 17:
                return BooleanFlagsProto.getDefaultInstance();
            case 23:
                return TimedTextProto.getDefaultInstance();
            case 25:
                return SettingsMessage.getDefaultInstance();
            default:
                return ProtoConfig.getDefaultInstance();
        }
    }

    public MethodValue() {
        super(ProtoDefaultMessage.getDefaultInstance());
        this.kind = 0;
    }

    /** The second argument is not used. */
    public MethodValue(int kind, Object unused) {
        super(select(kind));
        this.kind = kind;
    }
}
