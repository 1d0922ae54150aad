/*
 * Protobuf-lite style message with status info, an item list and metadata; a default instance is
 * created and registered when the class loads. addAllItems and setMetadata change a message in
 * place. dynamicMethod answers numbered requests for new instances, builders, schema info, the
 * default instance and the lazily built parser.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBatchMessage extends GeneratedMessageBase {
    private static final EventBatchMessage DEFAULT_INSTANCE;
    /**
     * volatile, so a thread that sees a non-null PARSER also sees it fully constructed.
     */
    private static volatile MessageParserType PARSER = null;
    private int bitField0_;
    private EventBatchStatusInfo statusInfo_;
    private IntList items_ = ProtobufArrayList.EMPTY_LIST;
    private EventBatchMetadata metadata_;

    public static void addAllItems(EventBatchMessage message, ArrayList items) {
        IntList current = message.items_;
        // An unmodifiable list is replaced through withOffset before appending, passing 10 when
        // the list is empty or double the size otherwise, e.g. size 6 gives 12.
        if (!((ProtoListBase) current).modifiable) {
            int size = current.size();
            message.items_ = current.withOffset(size == 0 ? 10 : size << 1);
        }
        ListUtils.addAll(items, message.items_);
    }

    /**
     * getClass fails fast on a null message, and bit 1 of bitField0_ records that metadata was
     * set.
     */
    public static void setMetadata(EventBatchMessage message, EventBatchMetadata metadata) {
        message.getClass();
        message.metadata_ = metadata;
        message.bitField0_ |= 1;
    }

    static {
        EventBatchMessage eventBatchMessage = new EventBatchMessage();
        DEFAULT_INSTANCE = eventBatchMessage;
        GeneratedMessageBase.registerDefaultInstance(EventBatchMessage.class, eventBatchMessage);
    }

    public static EventBatchMessageBuilder newBuilder() {
        return (EventBatchMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is 1-based; a value that METHODS maps outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MessageDispatch.METHODS[i - 1]) {
            case 1:
                return new EventBatchMessage();
            case 2:
                return new EventBatchMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EventBatchEntryMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Lazily created parser, guarded by double-checked locking
                    Object parser = PARSER;
                    if (parser == null) {
                        synchronized (EventBatchMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageParserImpl();
                                PARSER = (MessageParserType) parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
