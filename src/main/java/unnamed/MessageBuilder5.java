/*
 * Picks by an int kind the default message that a MessageBuilder4 starts from, and keeps kind and
 * variant as public fields.
 */
package unnamed;

/**
 * Builder for the lite messages picked by kind: 3 ModelEventMessage, 4 ProtoSettings, 7 ProtoLiteMessage, 9 EncodedMessage,
 * any other kind ProtoMessage.
 */
public final class MessageBuilder5 extends MessageBuilder4 {
    public final int kind;
    public final int variant;

    /**
     * It runs inside the super call, so it must be static and use only its argument; kinds not
     * listed, including 0 and negatives, get ProtoMessage.
     */
    private static GeneratedMessageBase defaultFor(int kind) {
        switch (kind) {
            case 3:
                return ModelEventMessage.getDefaultInstance();
            case 4:
                return ProtoSettings.getDefaultInstance();
            case 7:
                return ProtoLiteMessage.getDefaultInstance();
            case 9:
                return EncodedMessage.getDefaultInstance();
            default:
                return ProtoMessage.getDefaultInstance();
        }
    }

    public MessageBuilder5(int kind, int variant) {
        super(defaultFor(kind));
        this.kind = kind;
        // Only stored: variant plays no part in choosing the default message.
        this.variant = variant;
    }
}
