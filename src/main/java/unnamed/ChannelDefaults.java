package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE;

    static {
        DEFAULT_BUFFER_SIZE = (int) CollectionUtils2.getSystemIntProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
    }
}
