package unnamed;

/** Builder of a lite message, picked by kind (6: ClientEventMessage); value is the message it starts from, the default one when null. */
public final class LiteBuilder extends GeneratedMessageBuilder {
    public final int kind;

    public LiteBuilder(int kind, Object value) {
        super(value != null ? (GeneratedMessageBase) value : ClientEventMessage.getDefaultInstance());
        this.kind = kind;
    }
}
