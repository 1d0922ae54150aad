/*
 * Kotlin serialization for ChallengeData as a structure with one required string element,
 * challenge, at index 0. The static block builds the single INSTANCE and its descriptor.
 * deserialize reads element indexes until the decoder signals the end, and serialize writes the
 * one element between beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ChallengeDataSerializer implements GeneratedSerializer {
    public static final ChallengeDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor
        // receives it.
        ChallengeDataSerializer challengeDataSerializer = new ChallengeDataSerializer();
        INSTANCE = challengeDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.selfiealivechallengegeneration.ChallengeData", challengeDataSerializer, 1);
        // false marks challenge as not optional.
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        String challenge = null;
        int seenFields = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure index.
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                challenge = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Bit 0 records that challenge was read. If the element never appears, the string
                // stays null and the mask stays 0 when both reach ChallengeData.
                seenFields |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new ChallengeData(seenFields, challenge);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer, matching element 0 of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChallengeData value = (ChallengeData) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // challenge is written every time, with no check for a default value.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.challenge);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
