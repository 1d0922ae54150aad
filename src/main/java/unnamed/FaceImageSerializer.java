/*
 * Converts FaceImage to and from kotlinx.serialization formats as a structure of four doubles. The
 * descriptor's element order x, y, w, h gives the indices 0 to 3, and both directions rely on it.
 * Decoding takes elements in whatever order the decoder reports them, and a bitmask records which
 * ones arrived. Any index outside that range is rejected, and all four elements must be present
 * once the structure ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FaceImage: elements "x", "y", "w", "h", all required.
 */
public final class FaceImageSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so the descriptor is built with a non-null
     * serializer.
     */
    public static final FaceImageSerializer INSTANCE = new FaceImageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The capacity of 4 matches the four addElement calls, and false marks each element as
        // having no default.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zenratro.lib.entities.resources.FaceImage", INSTANCE, 4);
        desc.addElement("x", false);
        desc.addElement("y", false);
        desc.addElement("w", false);
        desc.addElement("h", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Holds the values by element index; each stays 0.0 until it is decoded.
        double[] values = new double[4];
        int seen = 0;
        while (true) {
            // Elements may come in any order, and a repeated index overwrites the value decoded
            // earlier.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // DECODE_DONE is handled above, so any other negative code, such as an unknown name,
            // ends decoding with an error.
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            values[index] = compositeDecoder.decodeDoubleElement(desc, index);
            // Sets one bit per index; for example, x and h alone give 0b1001 = 9.
            seen |= 1 << index;
        }
        compositeDecoder.endStructure(desc);
        // 15 is 0b1111, meaning all four elements were seen; a mask of 9 would report y and w as
        // missing.
        if (seen != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, desc);
        }
        return new FaceImage(values[0], values[1], values[2], values[3]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FaceImage face = (FaceImage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(face, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Writes in descriptor index order, with width under "w" and height under "h".
        compositeEncoder.encodeDoubleElement(desc, 0, face.x);
        compositeEncoder.encodeDoubleElement(desc, 1, face.y);
        compositeEncoder.encodeDoubleElement(desc, 2, face.width);
        compositeEncoder.encodeDoubleElement(desc, 3, face.height);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer d = DoubleSerializer.INSTANCE;
        return new KSerializer[] {d, d, d, d};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
