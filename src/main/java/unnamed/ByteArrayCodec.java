/*
 * Adapts byte arrays to an element-wise codec. toBuilder wraps an existing array in a
 * GrowableBytes, readInto appends one decoded byte per element call, and writeTo emits a prefix of
 * an array as indexed byte elements. The shared INSTANCE uses the built-in Byte serializer for
 * elements, and newEmpty supplies the zero-length starting array.
 */
package unnamed;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends ElementCodec {

    public ByteArrayCodec(final KSerializer callback) {
        super(callback);
    }

    @Override
    public int sizeOf(final Object value) {
        final byte[] bytes = (byte[])value;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    public void readInto(final CompositeDecoder decoder, final int n, final Object o, final boolean b) {
        final GrowableBytes byteArrayBuilder = (GrowableBytes)o;
        Intrinsics.checkNotNullParameter(byteArrayBuilder, "builder");
        final byte byte1 = decoder.decodeByteElement(this.descriptor, n);
        // bytes is read only after Counter.increment returns, so the store goes into whatever
        // array the builder holds at that point. size++ then writes at the old size: with size 3,
        // the byte goes to index 3 and size becomes 4.
        Counter.increment(byteArrayBuilder);
        final byte[] bytes = byteArrayBuilder.bytes;
        final int size = byteArrayBuilder.size++;
        bytes[size] = byte1;
    }

    @Override
    public Object toBuilder(final Object o) {
        final byte[] toBuilder = (byte[])o;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        final GrowableBytes byteArrayBuilder = new GrowableBytes();
        // The caller's array is assigned here, not copied, and size is set to its length, so a
        // 3-byte input starts with size 3 before reserve(10) runs.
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
    public void writeTo(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final byte[] array = (byte[])o;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first n bytes are written, each as element i followed by its value. An n above
        // the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            final byte element = array[i];
            final SerialDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ((AbstractEncoder)compositeEncoder).encodeElement(descriptor, i);
            ((AbstractEncoder)compositeEncoder).encodeByte(element);
        }
    }

    public static final ByteArrayCodec INSTANCE;

    static {
        INSTANCE = new ByteArrayCodec(BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
    }
}
