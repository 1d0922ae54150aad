package unnamed;

/** Message built by SwitchableHolder of kind 3. It declares no fields of its own. */
public final class HolderKindThreeMessage extends LiteMessage {
    private static final HolderKindThreeMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HolderKindThreeMessage();
        LiteMessage.registerDefaultInstance(HolderKindThreeMessage.class, DEFAULT_INSTANCE);
    }

    public static HolderKindThreeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Answers the memoized initialized flag (1: nothing is required), a new instance and the default instance. */
    @Override
    public Object dynamicMethod(LiteMessage message, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new HolderKindThreeMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
