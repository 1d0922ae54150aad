package unnamed;

/**
 * Builder for the lite messages picked by kind: 3 ModelEventMessage, 4 ProtoSettings, 7 ProtoLiteMessage,
 * any other kind ProtoMessage.
 * It holds a fresh mutable instance of that message.
 */
public final class MessageBuilder5 {
    public final int kind;
    public final int variant;
    public final GeneratedMessageBase defaultInstance;
    public final GeneratedMessageBase instance;

    private static GeneratedMessageBase defaultFor(int kind) {
        switch (kind) {
            case 3:
                return ModelEventMessage.getDefaultInstance();
            case 4:
                return ProtoSettings.getDefaultInstance();
            case 7:
                return ProtoLiteMessage.getDefaultInstance();
            default:
                return ProtoMessage.getDefaultInstance();
        }
    }

    public MessageBuilder5(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
        this.defaultInstance = defaultFor(kind);
        this.instance = (GeneratedMessageBase) this.defaultInstance.dynamicMethod(4);
    }
}
