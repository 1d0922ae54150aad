package unnamed;

/** Extendable message built by SwitchableHolder of kinds other than 2 to 5 (kind 0 takes the extension path). It declares no fields of its own. */
public final class FallbackKindMessage extends ExtendableMessage {
    private static final FallbackKindMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FallbackKindMessage();
        LiteMessage.registerDefaultInstance(FallbackKindMessage.class, DEFAULT_INSTANCE);
    }

    public static FallbackKindMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the memoized initialized flag (1: nothing is required), a new instance and the default instance. */
    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FallbackKindMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
