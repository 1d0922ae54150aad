package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared instance.
     */
    public final ResultCallback2 serializer() {
        return PersonFaceSerializerImpl.INSTANCE;
    }
}
