/*
 * kotlinx.serialization serializer for NfcFile with two required string elements: fileName at
 * index 0 and content at index 1. One shared descriptor, built in the static block, serves every
 * encode and decode. deserialize reads elements in whatever order the decoder reports them and
 * passes a bit mask of those seen to the NfcFile constructor. serialize always writes both
 * elements in index order.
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

public final class NfcFileSerializer implements GeneratedSerializer {
    public static final NfcFileSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NfcFileSerializer nfcFileSerializer = new NfcFileSerializer();
        INSTANCE = nfcFileSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.nfcuploaddata.NfcFile", nfcFileSerializer, 2);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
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
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String fileName = null;
        boolean reading = true;
        // seen gets bit 1 for fileName and bit 2 for content; input holding only content gives
        // seen 2 and a null fileName.
        int seen = 0;
        String content = null;
        while (reading) {
            int k = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (k == -1) {
                reading = false;
            } else if (k == 0) {
                fileName = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (k == 1) {
                content = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException. A
                // repeated index overwrites the earlier value.
                throw new UnknownFieldException(k);
            }
        }
        // endStructure runs only after the loop, closing the structure that beginStructure opened.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        return new NfcFile(seen, fileName, content);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both slots hold StringSerializer, in the same order as the element indexes.
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NfcFile nfcFile = (NfcFile) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(nfcFile, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderImpl = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order, matching the descriptor.
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 0, nfcFile.fileName);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 1, nfcFile.content);
        compositeEncoderImpl.endStructure(pluginGeneratedSerialDescriptor);
    }
}
