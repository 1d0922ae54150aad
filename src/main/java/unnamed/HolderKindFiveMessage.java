package unnamed;

/** Message built by SwitchableHolder of kind 5. It declares no fields of its own. */
public final class HolderKindFiveMessage extends LiteMessage {
    private static final HolderKindFiveMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HolderKindFiveMessage();
        LiteMessage.registerDefaultInstance(HolderKindFiveMessage.class, DEFAULT_INSTANCE);
    }

    public static HolderKindFiveMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the memoized initialized flag (1: nothing is required), a new instance and the default instance. */
    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HolderKindFiveMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
