package unnamed;

// Exposes the serializer instance.
public final class SerializerHolder6 {
    /**
     * Always returns the same shared serializer instance, never a new one per call.
     */
    public final ResultCallback2 serializer() {
        return EntitySerializer.INSTANCE;
    }
}
