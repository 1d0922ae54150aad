package unnamed;

/** Message built by the (kind, variant) SwitchableHolder for kinds other than 7 and 8. It declares no fields of its own. */
public final class FallbackPairKindMessage extends LiteMessage {
    private static final FallbackPairKindMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FallbackPairKindMessage();
        LiteMessage.registerDefaultInstance(FallbackPairKindMessage.class, DEFAULT_INSTANCE);
    }

    public static FallbackPairKindMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the memoized initialized flag (1: nothing is required), a new instance and the default instance. */
    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FallbackPairKindMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
