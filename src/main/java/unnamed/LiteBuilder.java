package unnamed;

/** Builder of the lite messages of kind 6 (ClientEventMessage); value is the default instance to build from, ClientEventMessage's when null. */
public final class LiteBuilder extends MessageBuilder4 {
    public final int kind;

    public LiteBuilder(int kind, Object value) {
        super(value != null ? (GeneratedMessageBase) value : ClientEventMessage.getDefaultInstance());
        this.kind = kind;
    }
}
