package unnamed;

/** A member read from serialized metadata, with the context it was read in. */
public final class DeserializedMember {
    public final DeserializationContext context;

    public DeserializedMember(DeserializationContext context) {
        this.context = context;
    }
}
