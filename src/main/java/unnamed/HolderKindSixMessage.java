package unnamed;

/** Message built by SwitchableHolder of kind 6 (its no-argument form). It declares no fields of its own. */
public final class HolderKindSixMessage extends LiteMessage {
    private static final HolderKindSixMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HolderKindSixMessage();
        LiteMessage.registerDefaultInstance(HolderKindSixMessage.class, DEFAULT_INSTANCE);
    }

    public static HolderKindSixMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the memoized initialized flag (1: nothing is required), a new instance and the default instance. */
    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HolderKindSixMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
