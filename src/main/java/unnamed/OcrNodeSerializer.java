/*
 * kotlinx.serialization serializer that turns an OcrNodeData into a structure of three string
 * elements, fieldName, name and text, and back. The static descriptor names the serial type and
 * fixes the element order. serialize writes elements 0 to 2 in that order. deserialize reads
 * indices until the decoder signals the end and records which ones it saw in a bitmask, which it
 * passes to the OcrNodeData constructor. childSerializers gives StringSerializer for each of the
 * three positions.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the {@link OcrNodeData}.
 */
public final class OcrNodeSerializer implements GeneratedSerializer {

    /**
     * This object instance.
     */
    public static final OcrNodeSerializer INSTANCE;
    /**
     * Shared by getDescriptor, serialize and deserialize; the order of addElement calls sets the
     * indices 0, 1 and 2 used in both directions.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OcrNodeSerializer ocrNodeSerializer = new OcrNodeSerializer();
        INSTANCE = ocrNodeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.ocr.OcrNode", ocrNodeSerializer, 3);
        // false marks each element as not optional, so all three are declared required.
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
        // Bit n is set once element n is read; for example, reading only fieldName and text gives
        // 1 | 4 = 5.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; elements may arrive in any
            // order, and a repeated index overwrites the earlier value.
            if (decodeElementIndex2 == -1) {
                z = false;
            } else if (decodeElementIndex2 == 0) {
                str3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex2 == 1) {
                str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex2 != 2) {
                // Any index outside 0 to 2 is rejected rather than skipped.
                throw new UnknownFieldException(decodeElementIndex2);
            } else {
                str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        // endStructure must follow the last element read, matching the earlier beginStructure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // str3, str2 and str hold indices 0, 1 and 2; an element that never arrived stays null,
        // and its bit stays clear in i.
        return new OcrNodeData(i, str3, str2, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // OcrNodeData has no type parameters, so the library default, an empty array, is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OcrNodeData ocrNodeData = (OcrNodeData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ocrNodeData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder compositeEncoderImpl = beginStructure;
        // Elements are written in descriptor index order, so deserialize can map each index back
        // to its field.
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ocrNodeData.fieldName);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 1, ocrNodeData.name);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 2, ocrNodeData.text);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
