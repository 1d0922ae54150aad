/*
 * Serializes and deserializes AvailableTypesResponsePayload as a structure with a single required
 * element, items, at index 0. Both directions use the same child serializer taken from
 * AvailableTypesResponsePayload.childSerializers, and both bracket their work between
 * beginStructure and endStructure on the shared descriptor. Deserialization also records in a bit
 * mask whether items was seen and passes that mask to the payload constructor.
 */
package unnamed;

import java.util.List;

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

public final class AvailableTypesResponsePayloadSerializer implements GeneratedSerializer {
    public static final AvailableTypesResponsePayloadSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AvailableTypesResponsePayloadSerializer availableTypesResponsePayloadSerializer = new AvailableTypesResponsePayloadSerializer();
        INSTANCE = availableTypesResponsePayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.availabletypes.AvailableTypesResponsePayload", availableTypesResponsePayloadSerializer, 1);
        // false marks items as not optional, so the descriptor reports it as required.
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] resultCallback2Arr = AvailableTypesResponsePayload.childSerializers;
        List list = null;
        // i keeps the loop running until the decoder reports the end; i2 is the bit mask of
        // decoded elements, with bit 0 for items.
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure index; for example, input holding only items
            // yields 0 and then -1, leaving list set and i2 equal to 1.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 has no matching element in this descriptor.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The earlier list is passed as the previous value, so a repeated items entry is
                // decoded with the first one available to the child serializer.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, resultCallback2Arr[0], list);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // If items never appeared, list stays null and the mask is 0.
        return new AvailableTypesResponsePayload(i2, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AvailableTypesResponsePayload.childSerializers[0]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvailableTypesResponsePayload payload = (AvailableTypesResponsePayload) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(payload, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes only items, at the same index 0 that deserialize expects.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AvailableTypesResponsePayload.childSerializers[0], payload.items);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
