/*
 * Serializer for ValidationData built on the kotlinx.serialization generated-serializer
 * interfaces, covering seven nullable, optional elements. The static descriptor fixes each
 * element's index, and deserialize, serialize and childSerializers all address elements by those
 * same indices, so any reordering must change all four places together. deserialize collects
 * elements in whatever order the decoder reports them and records which ones it saw in a bit mask
 * passed to the ValidationData constructor. serialize writes each element only when it is non-null
 * or the encoder asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializador/deserializador para a classe {@link ValidationData}.
 */
public final class ValidationDataSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor so it is already set when the static block passes it to the
     * descriptor constructor.
     */
    public static final ValidationDataSerializer INSTANCE = new ValidationDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // Descritor com os sete campos, todos opcionais
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.zenratro.communication.endpoints.retrievevalidation.ValidationData",
                INSTANCE,
                7
        );
        // The true flag marks every element optional, so decoding accepts input that omits any of
        // them.
        d.addElement("createdAt", true);
        d.addElement("data", true);
        d.addElement("documentId", true);
        d.addElement("documentType", true);
        d.addElement("", true);
        d.addElement("serviceMode", true);
        d.addElement("state", true);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String createdAt = null;
        ContextualData data = null;
        String documentId = null;
        String documentType = null;
        String extra = null;
        String serviceMode = null;
        String state = null;
        // Bit n is set when element n was read. For example, an input with only createdAt and
        // state gives 1 | 64 = 65.
        int presentFields = 0;
        boolean continueDecoding = true;

        while ( continueDecoding) {
            // -1 is the decoder's signal that no elements remain and ends the loop; other values
            // are element indices.
            int field = input.decodeElementIndex(desc);
            switch (field) {
                case -1:
                    continueDecoding = false;
                    continue;
                // Each call hands the current local over as the previous value; a repeated element
                // overwrites it and sets the same bit again.
                case 0: createdAt = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, createdAt); presentFields |= 1;  break;
                case 1: data = (ContextualData) input.decodeNullableSerializableElement(desc, 1, ContextualDataSerializer.INSTANCE, data);    presentFields |= 2;  break;
                case 2: documentId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, documentId); presentFields |= 4;  break;
                case 3: documentType = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, documentType); presentFields |= 8;  break;
                case 4: extra = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, extra); presentFields |= 16; break;
                case 5: serviceMode = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, serviceMode); presentFields |= 32; break;
                case 6: state = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, state); presentFields |= 64; break;
                // Indices outside 0 to 6 throw UnknownFieldException instead of being skipped.
                default: throw new UnknownFieldException(field);
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        input.endStructure(desc);
        return new ValidationData(presentFields, createdAt, data, documentId, documentType, extra, serviceMode, state);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices, and each serializer is wrapped in getNullable
        // because every element may be null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ContextualDataSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ValidationData obj = (ValidationData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Cada campo é escrito se o encoder exigir valores padrão ou se não for nulo
        if (output.shouldEncodeElementDefault(desc, 0) || obj.createdAt != null) {
            // With a format that omits defaults, a ValidationData whose fields are all null writes
            // an empty structure.
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.createdAt);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || obj.data != null) {
            output.encodeNullableSerializableElement(desc, 1, ContextualDataSerializer.INSTANCE, obj.data);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || obj.documentId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj.documentId);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || obj.documentType != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.documentType);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || obj.extra != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj.extra);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || obj.serviceMode != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj.serviceMode);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || obj.state != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, obj.state);
        }

        // Closes the structure begun by beginStructure with the same descriptor.
        output.endStructure(desc);
    }
}
