package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the same shared ModelSerializer instance.
     */
    public final ResultCallback2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
