package unnamed;

/**
 * Deferred decode of one value from a TaggedReader. The container must be a BaseDecoder.
 */
public final class DeserializingThunk extends BaseLambda implements NullaryFunction {
    public final TaggedReader container;
    public final ValueDeserializer deserializer;
    public final Object source;
    public final int mode;

    public DeserializingThunk(TaggedReader container, ValueDeserializer deserializer, Object source, int mode) {
        super(0);
        this.container = container;
        this.deserializer = deserializer;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.mode) {
            case 0: {
                // In mode 0, the not-null mark is read only for a non-nullable descriptor. A false
                // mark returns null without decoding.
                if (this.deserializer.getDescriptor().isNullable()) {
                    n = 1;
                } else {
                    n = this.container.readNotNullMark() ? 1 : 0;
                }
                if (n != 0) {
                    return Renderers.decodeSerializable((BaseDecoder) this.container, this.deserializer);
                }
                return null;
            }
            default: {
                // Any other mode decodes unconditionally.
                return Renderers.decodeSerializable((BaseDecoder) this.container, this.deserializer);
            }
        }
    }
}
