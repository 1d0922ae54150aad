package unnamed;

/** A class read from serialized metadata: its context and its container of members. */
public final class DeserializedClass {
    public final DeserializationContext context;
    public final ProtoContainer container;

    public DeserializedClass(DeserializationContext context, ProtoContainer container) {
        this.context = context;
        this.container = container;
    }
}
