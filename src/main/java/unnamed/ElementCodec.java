package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a primitive array as a list of its elements. The subclass reads each element into
 * a growing builder (a Counter, whose value is the finished array) and writes the elements out.
 */
public abstract class ElementCodec implements KSerializer {
    public final SerialDescriptor descriptor;

    public ElementCodec(KSerializer elementSerializer) {
        this.descriptor = SerialDescriptorsKt.listSerialDescriptor(elementSerializer.getDescriptor());
    }

    /** The number of elements of the array. */
    public abstract int sizeOf(Object value);

    /** Reads element index from decoder and appends it to builder. */
    public abstract void readInto(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    /** A builder holding the array's elements. */
    public abstract Object toBuilder(Object value);

    /** The empty array. */
    public abstract Object newEmpty();

    /** Writes the first size elements of the array. */
    public abstract void writeTo(CompositeEncoder encoder, Object value, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeTo(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = toBuilder(newEmpty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            for (int index = 0; index < size; index++) {
                readInto(composite, index, builder, false);
            }
        } else {
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE;
                    index = composite.decodeElementIndex(descriptor)) {
                readInto(composite, index, builder, true);
            }
        }
        composite.endStructure(descriptor);
        return ((Counter) builder).getValue();
    }
}
