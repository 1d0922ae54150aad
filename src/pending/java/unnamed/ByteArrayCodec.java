package unnamed;

public final class ByteArrayCodec extends ElementCodec {

    public ByteArrayCodec(final ResultCallback2 callback) {
        super(callback);
    }

    @Override
    public int sizeOf(final Object value) {
        final byte[] bytes = (byte[])value;
        GettersWrapper.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public void readInto(final ElementDecoder decoder, final int n, final Object o, final boolean b) {
        final GrowableBytes byteArrayBuilder = (GrowableBytes)o;
        GettersWrapper.checkNotNullParameter(byteArrayBuilder, "builder");
        final byte byte1 = decoder.decodeByteElement(this.descriptor, n);
        Counter.increment(byteArrayBuilder);
        final byte[] bytes = byteArrayBuilder.bytes;
        final int size = byteArrayBuilder.size++;
        bytes[size] = byte1;
    }

    @Override
    public Object toBuilder(final Object o) {
        final byte[] toBuilder = (byte[])o;
        GettersWrapper.checkNotNullParameter(toBuilder, "<this>");
        final GrowableBytes byteArrayBuilder = new GrowableBytes();
        byteArrayBuilder.bytes = toBuilder;
        byteArrayBuilder.size = toBuilder.length;
        byteArrayBuilder.reserve(10);
        return byteArrayBuilder;
    }

    @Override
    public Object newEmpty() {
        return new byte[0];
    }

    @Override
    public void writeTo(final ElementEncoder compositeEncoder, final Object o, final int n) {
        final byte[] array = (byte[])o;
        GettersWrapper.checkNotNullParameter(compositeEncoder, "encoder");
        GettersWrapper.checkNotNullParameter(array, "content");
        for (int i = 0; i < n; ++i) {
            final byte element = array[i];
            final ElementDescriptor descriptor = this.descriptor;
            GettersWrapper.checkNotNullParameter(descriptor, "descriptor");
            ((CompositeEncoderImpl)compositeEncoder).beginField(descriptor, i);
            ((CompositeEncoderImpl)compositeEncoder).writeByte(element);
        }
    }

    public static final ByteArrayCodec INSTANCE;

    static {
        INSTANCE = new ByteArrayCodec(ByteCodecs.DEFAULT);
    }
}
