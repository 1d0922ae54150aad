package unnamed;

/**
 * Serializer for the {@link OcrNodeData}.
 */
public final class OcrNodeSerializer implements Descriptable {

    /**
     * This object instance.
     */
    public static final OcrNodeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OcrNodeSerializer ocrNodeSerializer = new OcrNodeSerializer();
        INSTANCE = ocrNodeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.ocr.OcrNode", ocrNodeSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("fieldName", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex2 == -1) {
                z = false;
            } else if (decodeElementIndex2 == 0) {
                str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex2 == 1) {
                str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex2 != 2) {
                throw new UnknownFieldException(decodeElementIndex2);
            } else {
                str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new OcrNodeData(i, str3, str2, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OcrNodeData ocrNodeData = (OcrNodeData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ocrNodeData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoderImpl compositeEncoderImpl = (CompositeEncoderImpl) beginStructure;
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ocrNodeData.fieldName);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ocrNodeData.name);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 2, ocrNodeData.text);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
