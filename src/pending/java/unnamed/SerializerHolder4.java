package unnamed;

public final class SerializerHolder4 {

    public final ResultCallback2 serializer() {
        return OcrNodeSerializer.INSTANCE;
    }
}
