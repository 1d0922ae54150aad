package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the same shared instance; nothing is created per call.
     */
    public final ResultCallback2 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
