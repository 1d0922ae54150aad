/*
 * Turns the challenge generation response payload to and from any kotlinx.serialization format.
 * Its descriptor has one required element, the challenge data, which is handled by the challenge
 * data serializer. Decoding collects that element and a bitmask of what was seen, then hands both
 * to the payload constructor. Encoding always writes the single element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer of ChallengeGenerationResponsePayload: one required element, "data", a ChallengeData. */
public final class ChallengeSerializer implements GeneratedSerializer {
    public static final ChallengeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ChallengeSerializer serializer = new ChallengeSerializer();
        INSTANCE = serializer;
        // The serial name and the one element, marked not optional, describe the payload. Index 0
        // refers to that element everywhere below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.selfiealivechallengegeneration.ChallengeGenerationResponsePayload", serializer, 1);
        desc.addElement("data", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        ChallengeData data = null;
        // Bit 0 is set once element 0 has been read. The payload constructor gets this mask, so an
        // absent element shows as 0.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements are left.
            if (index == -1) {
                break;
            }
            // Any index other than 0 cannot belong to this one-element descriptor, so decoding
            // stops with an error.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The value read so far is passed in as the previous one, in case the format meets the
            // element more than once.
            data = (ChallengeData) input.decodeSerializableElement(desc, 0, ChallengeDataSerializer.INSTANCE, data);
            seen |= 1;
        }
        input.endStructure(desc);
        return new ChallengeGenerationResponsePayload(seen, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ChallengeDataSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChallengeGenerationResponsePayload value = (ChallengeGenerationResponsePayload) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ChallengeDataSerializer.INSTANCE, value.challenge);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
