package unnamed;

import java.util.ArrayList;

public final class EventBatchMessage extends As1 {
    private static final EventBatchMessage DEFAULT_INSTANCE;
    private static volatile Sw1 PARSER = null;
    private int bitField0_;
    private Rg1 statusInfo_;
    private Ct1 items_ = ox1.d;
    private Pg1 metadata_;

    public static void addAllItems(EventBatchMessage message, ArrayList items) {
        Ct1 current = message.items_;
        if (!current.a()) {
            int size = current.size();
            message.items_ = current.e(size == 0 ? 10 : size << 1);
        }
        bn1.a(items, (Ct1) message.items_);
    }

    public static void setMetadata(EventBatchMessage message, Pg1 metadata) {
        message.getClass();
        message.metadata_ = metadata;
        message.bitField0_ |= 1;
    }

    static {
        EventBatchMessage eventBatchMessage = new EventBatchMessage();
        DEFAULT_INSTANCE = eventBatchMessage;
        As1.g(EventBatchMessage.class, eventBatchMessage);
    }

    public static Lg1 newBuilder() {
        return (Lg1) DEFAULT_INSTANCE.d(5);
    }

    @Override
    public final Object d(int i) {
        switch (mh1.a[i - 1]) {
            case 1:
                return new EventBatchMessage();
            case 2:
                return new Lg1(DEFAULT_INSTANCE);
            case 3:
                return new kx1(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Fg1.class});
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
                                parser = new us1();
                                PARSER = (Sw1) parser;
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
