package unnamed;

/**
 * Builder for the lite messages picked by kind: 4 builds ProtoSettings, any other kind ProtoMessage.
 * It holds a fresh mutable instance of that message.
 */
public final class MessageBuilder5 {
    public final int kind;
    public final int variant;
    public final GeneratedMessageBase defaultInstance;
    public final GeneratedMessageBase instance;

    public MessageBuilder5(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
        this.defaultInstance = kind == 4 ? ProtoSettings.getDefaultInstance() : ProtoMessage.getDefaultInstance();
        this.instance = (GeneratedMessageBase) this.defaultInstance.dynamicMethod(4);
    }
}
