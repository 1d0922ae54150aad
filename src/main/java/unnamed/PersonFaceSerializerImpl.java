/*
 * Converts PersonFace to and from the kotlinx.serialization format as a structure with a single
 * element, "r", that holds a FaceImage written through FaceImageSerializer. deserialize reads
 * element indices until the decoder reports that the structure is done and records each element
 * seen in a bitmask. It then passes that mask and the region to the PersonFace constructor, which
 * receives the mask even when "r" was absent. serialize always writes the region at index 0. The
 * static descriptor and the shared INSTANCE are created together, because the descriptor takes the
 * serializer as its generated-serializer argument.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PersonFace.
 */
public final class PersonFaceSerializerImpl implements GeneratedSerializer {
    public static final PersonFaceSerializerImpl INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PersonFaceSerializerImpl();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zenratro.lib.entities.resources.PersonFace", INSTANCE, 1);
        // Declared non-optional, since the second argument false means the element is not
        // optional.
        desc.addElement("r", false);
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
        FaceImage region = null;
        // Bit 0 of seen is set once element 0 is decoded, so a present "r" gives seen = 1 and an
        // absent one leaves 0.
        boolean running = true;
        int seen = 0;
        while(running) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if(index != -1) {
                if(index != 0) {
                    // Only index 0 exists, so any other index fails decoding.
                    throw new UnknownFieldException(index);
                }

                // The value decoded so far is passed as the previous value for this element.
                region = (FaceImage)compositeDecoder.decodeSerializableElement(desc, 0, FaceImageSerializer.INSTANCE, region);
                seen |= 1;
            } else {
                running = false;
            }
        }

        // endStructure must follow the loop to close the structure opened by beginStructure.
        compositeDecoder.endStructure(desc);
        return new PersonFace(seen, region);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer, matching the single element at index 0.
        return new KSerializer[] {FaceImageSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PersonFace face = (PersonFace) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(face, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        FaceImageSerializer serializer = FaceImageSerializer.INSTANCE;
        // The region is written whatever its value; no default-value check skips it.
        compositeEncoder.encodeSerializableElement(desc, 0, serializer, face.region);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the default, as the type declares no type parameters of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


}
