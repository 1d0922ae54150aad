/*
 * Protobuf-lite style message with a count, a label, an int list, a byte string and flags, sharing
 * one default instance registered at class load, which parseFrom also uses as its prototype.
 */
package unnamed;

public final class ProtoPayload extends ProtoMessage {
    private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();

    private int count;
    private String label = "";
    private IntList items;
    private ByteString blob;
    private int flags;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
    }

    /**
     * The list and blob start as the shared empty instances rather than null.
     */
    public ProtoPayload() {
        this.items = ProtoArrayList.EMPTY_LIST;
        this.blob = ByteString.EMPTY;
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoPayload parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        return (ProtoPayload) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(ProtoMessage protoMessage, int i) {
        // Codes are 1-based: 1 returns the memoized byte, 3 schema info, 4 a new instance, 5 a
        // builder, 6 the default instance; any other code, 2 included, stores 1 or 0 for a
        // non-null or null protoMessage and returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new ProtoPayload();
                }
                if (i2 == 4) {
                    return new ProtoConstructor(4);
                }
                if (i2 != 5) {
                    memoizedIsInitialized = (byte) (protoMessage != null ? 1 : 0);
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItem.class, "", Converter.INSTANCE, "", ""});
        }
        return this.memoizedIsInitialized;
    }

    public final IntList getItems() {
        return this.items;
    }
}
