package unnamed;

import java.util.List;

public final class AvailableTypesResponsePayloadSerializer implements Descriptable {
    public static final AvailableTypesResponsePayloadSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AvailableTypesResponsePayloadSerializer availableTypesResponsePayloadSerializer = new AvailableTypesResponsePayloadSerializer();
        INSTANCE = availableTypesResponsePayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.availabletypes.AvailableTypesResponsePayload", availableTypesResponsePayloadSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        // Reads elements until decodeElementIndex returns -1. Index 0 is items, and any other
        // index throws UnknownFieldException.
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        ResultCallback2[] resultCallback2Arr = AvailableTypesResponsePayload.childSerializers;
        List list = null;
        int i = 1;
        // Seen-fields mask handed to the constructor: 1 once items has been read, 0 if it never
        // appears.
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // If items repeats, it is decoded again with the earlier list passed in as the
                // previous value.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, resultCallback2Arr[0], list);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        // endStructure runs only after the loop ends, so the decoder finishes the whole structure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new AvailableTypesResponsePayload(i2, list);
    }

    @Override
    public final ResultCallback2[] childSerializers() {
        // Copies element 0 into a fresh array on each call, so callers never get the shared array
        // itself.
        return new ResultCallback2[]{AvailableTypesResponsePayload.childSerializers[0]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AvailableTypesResponsePayload payload = (AvailableTypesResponsePayload) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(payload, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // items is always written, since the descriptor has no optional element to skip.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AvailableTypesResponsePayload.childSerializers[0], payload.items);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
