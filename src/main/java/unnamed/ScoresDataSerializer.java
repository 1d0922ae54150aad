/*
 * Encodes and decodes ScoresData with kotlinx.serialization as a 22-element structure. It has 21
 * list elements whose serializers come from ScoresData.w at indices 0 to 20, and one nullable
 * string at index 21. DESCRIPTOR fixes the names and order, and deserialize, serialize and
 * childSerializers all use that same index order, so adding or moving an element means changing
 * all four together. Decoding gathers elements in any order into locals and records which ones
 * arrived in a bit mask. Encoding skips elements equal to their defaults unless the format asks
 * for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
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

public final class ScoresDataSerializer implements GeneratedSerializer {
    /**
     * Shared instance that is also handed to the descriptor below. It is declared before the
     * static block, so it is already set when the block runs.
     */
    public static final ScoresDataSerializer INSTANCE = new ScoresDataSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Fixes the serial name, this serializer and an element count of 22. The count has to
        // match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.scores.ScoresData", INSTANCE, 22);
        // Every element is added with the optional flag set to true, so a decoder accepts input
        // with any of them missing. Indices 0 to 6 are the first set of seven score lists.
        pluginGeneratedSerialDescriptor.addElement("documentScores", true);
        pluginGeneratedSerialDescriptor.addElement("biometryScores", true);
        pluginGeneratedSerialDescriptor.addElement("documentVsVideoScores", true);
        pluginGeneratedSerialDescriptor.addElement("notValidatedScores", true);
        pluginGeneratedSerialDescriptor.addElement("integrityScores", true);
        pluginGeneratedSerialDescriptor.addElement("summaryScores", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerification", true);
        // Indices 7 to 13 repeat the same seven names with the suffix 2.
        pluginGeneratedSerialDescriptor.addElement("documentScores2", true);
        pluginGeneratedSerialDescriptor.addElement("biometryScores2", true);
        pluginGeneratedSerialDescriptor.addElement("documentVsVideoScores2", true);
        pluginGeneratedSerialDescriptor.addElement("notValidatedScores2", true);
        pluginGeneratedSerialDescriptor.addElement("integrityScores2", true);
        pluginGeneratedSerialDescriptor.addElement("summaryScores2", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerification2", true);
        // Indices 14 to 20 are the third set, with the suffix 3.
        pluginGeneratedSerialDescriptor.addElement("documentScores3", true);
        pluginGeneratedSerialDescriptor.addElement("biometryScores3", true);
        pluginGeneratedSerialDescriptor.addElement("documentVsVideoScores3", true);
        pluginGeneratedSerialDescriptor.addElement("notValidatedScores3", true);
        pluginGeneratedSerialDescriptor.addElement("integrityScores3", true);
        pluginGeneratedSerialDescriptor.addElement("summaryScores3", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerification3", true);
        // Index 21 is the only element that is not a list: it is a nullable string.
        pluginGeneratedSerialDescriptor.addElement("identidasVersion", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder throws before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // This beginStructure is matched by the endStructure after the loop, and the
        // CompositeDecoder it returns serves every element read.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Per-index list serializers in which position k serves element k, so this array has to
        // stay aligned with the descriptor for indices 0 to 20.
        KSerializer[] serializers = ScoresData.w;
        // Each local stays null when its element is missing from the input, and that null is what
        // reaches the constructor.
        Object documentScores = null;
        Object biometryScores = null;
        Object documentVsVideoScores = null;
        Object notValidatedScores = null;
        Object integrityScores = null;
        Object summaryScores = null;
        Object identityVerification = null;
        Object documentScores2 = null;
        Object biometryScores2 = null;
        Object documentVsVideoScores2 = null;
        Object notValidatedScores2 = null;
        Object integrityScores2 = null;
        Object summaryScores2 = null;
        Object identityVerification2 = null;
        Object documentScores3 = null;
        Object biometryScores3 = null;
        Object documentVsVideoScores3 = null;
        Object notValidatedScores3 = null;
        Object integrityScores3 = null;
        Object summaryScores3 = null;
        Object identityVerification3 = null;
        Object identidasVersion = null;
        // Bit mask of the elements read: element k sets bit k, which is the value 2 to the power
        // k.
        int i = 0;
        // Loop flag, set to 0 only when the decoder reports the end of the structure.
        int reading = 1;
        while (reading != 0) {
            // The decoder may return indices in any order and may leave optional ones out.
            int k = composite.decodeElementIndex(descriptor);
            switch (k) {
                // -1 is the decoder's end marker, CompositeDecoder.DECODE_DONE.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The previous value is passed back in, so if an index appears twice the
                    // decoder receives what was already read for it.
                    documentScores = composite.decodeSerializableElement(descriptor, 0, serializers[0], documentScores);
                    // Element 0 sets bit 0, which is the value 1.
                    i |= 1;
                    break;
                case 1:
                    biometryScores = composite.decodeSerializableElement(descriptor, 1, serializers[1], biometryScores);
                    i |= 2;
                    break;
                case 2:
                    documentVsVideoScores = composite.decodeSerializableElement(descriptor, 2, serializers[2], documentVsVideoScores);
                    i |= 4;
                    break;
                case 3:
                    notValidatedScores = composite.decodeSerializableElement(descriptor, 3, serializers[3], notValidatedScores);
                    i |= 8;
                    break;
                case 4:
                    integrityScores = composite.decodeSerializableElement(descriptor, 4, serializers[4], integrityScores);
                    i |= 16;
                    break;
                case 5:
                    summaryScores = composite.decodeSerializableElement(descriptor, 5, serializers[5], summaryScores);
                    i |= 32;
                    break;
                case 6:
                    identityVerification = composite.decodeSerializableElement(descriptor, 6, serializers[6], identityVerification);
                    i |= 64;
                    break;
                case 7:
                    documentScores2 = composite.decodeSerializableElement(descriptor, 7, serializers[7], documentScores2);
                    // Element 7 sets bit 7, and 2 to the 7th is 128.
                    i |= 128;
                    break;
                case 8:
                    biometryScores2 = composite.decodeSerializableElement(descriptor, 8, serializers[8], biometryScores2);
                    i |= 256;
                    break;
                case 9:
                    documentVsVideoScores2 = composite.decodeSerializableElement(descriptor, 9, serializers[9], documentVsVideoScores2);
                    i |= 512;
                    break;
                case 10:
                    notValidatedScores2 = composite.decodeSerializableElement(descriptor, 10, serializers[10], notValidatedScores2);
                    i |= 1024;
                    break;
                case 11:
                    integrityScores2 = composite.decodeSerializableElement(descriptor, 11, serializers[11], integrityScores2);
                    i |= 2048;
                    break;
                case 12:
                    summaryScores2 = composite.decodeSerializableElement(descriptor, 12, serializers[12], summaryScores2);
                    i |= 4096;
                    break;
                case 13:
                    identityVerification2 = composite.decodeSerializableElement(descriptor, 13, serializers[13], identityVerification2);
                    i |= 8192;
                    break;
                case 14:
                    documentScores3 = composite.decodeSerializableElement(descriptor, 14, serializers[14], documentScores3);
                    // Element 14 sets bit 14, and 2 to the 14th is 16384.
                    i |= 16384;
                    break;
                case 15:
                    biometryScores3 = composite.decodeSerializableElement(descriptor, 15, serializers[15], biometryScores3);
                    i |= 32768;
                    break;
                case 16:
                    documentVsVideoScores3 = composite.decodeSerializableElement(descriptor, 16, serializers[16], documentVsVideoScores3);
                    i |= 65536;
                    break;
                case 17:
                    notValidatedScores3 = composite.decodeSerializableElement(descriptor, 17, serializers[17], notValidatedScores3);
                    i |= 131072;
                    break;
                case 18:
                    integrityScores3 = composite.decodeSerializableElement(descriptor, 18, serializers[18], integrityScores3);
                    i |= 262144;
                    break;
                case 19:
                    summaryScores3 = composite.decodeSerializableElement(descriptor, 19, serializers[19], summaryScores3);
                    i |= 524288;
                    break;
                case 20:
                    identityVerification3 = composite.decodeSerializableElement(descriptor, 20, serializers[20], identityVerification3);
                    // Element 20 sets the highest list bit, 1048576.
                    i |= 1048576;
                    break;
                case 21:
                    // Only element 21 uses the nullable path, so an explicit null in the input is
                    // accepted and stored as null.
                    identidasVersion = composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, identidasVersion);
                    // Bit 21 has the value 2097152. For example, input with elements 0, 5 and 21
                    // leaves i = 1 + 32 + 2097152 = 2097185.
                    i |= 2097152;
                    break;
                default:
                    // Any index other than -1 and 0 to 21 stops decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(k);
            }
        }
        // Closes the structure opened above, and runs only after the loop ends normally.
        composite.endStructure(descriptor);
        // The mask is passed first, followed by all 22 values in index order. The casts let null
        // through, so missing elements arrive as null.
        return new ScoresData(i, (List) documentScores, (List) biometryScores, (List) documentVsVideoScores, (List) notValidatedScores, (List) integrityScores, (List) summaryScores, (List) identityVerification, (List) documentScores2, (List) biometryScores2, (List) documentVsVideoScores2, (List) notValidatedScores2, (List) integrityScores2,
                (List) summaryScores2, (List) identityVerification2, (List) documentScores3, (List) biometryScores3, (List) documentVsVideoScores3, (List) notValidatedScores3, (List) integrityScores3, (List) summaryScores3, (List) identityVerification3, (String) identidasVersion);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers in descriptor order. Element 21 uses StringSerializer made nullable
        // instead of a ScoresData.w entry.
        KSerializer[] serializers = ScoresData.w;
        // A new array is built on each call, so changing it does not touch the shared
        // ScoresData.w.
        return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], serializers[6], serializers[7],
                serializers[8], serializers[9], serializers[10], serializers[11], serializers[12], serializers[13], serializers[14], serializers[15], serializers[16],
                serializers[17], serializers[18], serializers[19], serializers[20], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the library default for type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a value that is not a ScoresData throws
        // ClassCastException.
        ScoresData scoresData = (ScoresData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scoresData, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        // Every element write goes through this CompositeEncoder, and the endStructure call at the
        // end closes it.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Lists equal to the empty default are skipped unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(scoresData.documentScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, ScoresData.w[0], scoresData.documentScores);
        }
        // The same rule applies to every list. Comparison uses equals, so any empty list is
        // skipped, not only the shared empty list. A null list is not equal to it and is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(scoresData.biometryScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 1, ScoresData.w[1], scoresData.biometryScores);
        }
        // Elements 2 to 20 follow the same pattern, pairing a field with the ScoresData.w entry at
        // its index. Each pairing has to match the decoder's case for that index.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(scoresData.documentVsVideoScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 2, ScoresData.w[2], scoresData.documentVsVideoScores);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(scoresData.notValidatedScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 3, ScoresData.w[3], scoresData.notValidatedScores);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(scoresData.integrityScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 4, ScoresData.w[4], scoresData.integrityScores);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(scoresData.summaryScores, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 5, ScoresData.w[5], scoresData.summaryScores);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(scoresData.identityVerification, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 6, ScoresData.w[6], scoresData.identityVerification);
        }
        // Start of the second set, indices 7 to 13.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(scoresData.documentScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 7, ScoresData.w[7], scoresData.documentScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(scoresData.biometryScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 8, ScoresData.w[8], scoresData.biometryScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(scoresData.documentVsVideoScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 9, ScoresData.w[9], scoresData.documentVsVideoScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(scoresData.notValidatedScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 10, ScoresData.w[10], scoresData.notValidatedScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(scoresData.integrityScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 11, ScoresData.w[11], scoresData.integrityScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(scoresData.summaryScores2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 12, ScoresData.w[12], scoresData.summaryScores2);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(scoresData.identityVerification2, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 13, ScoresData.w[13], scoresData.identityVerification2);
        }
        // Start of the third set, indices 14 to 20.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(scoresData.documentScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 14, ScoresData.w[14], scoresData.documentScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(scoresData.biometryScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 15, ScoresData.w[15], scoresData.biometryScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(scoresData.documentVsVideoScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 16, ScoresData.w[16], scoresData.documentVsVideoScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(scoresData.notValidatedScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 17, ScoresData.w[17], scoresData.notValidatedScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(scoresData.integrityScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 18, ScoresData.w[18], scoresData.integrityScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(scoresData.summaryScores3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 19, ScoresData.w[19], scoresData.summaryScores3);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(scoresData.identityVerification3, CollectionsKt.emptyList())) {
            composite.encodeSerializableElement(descriptor, 20, ScoresData.w[20], scoresData.identityVerification3);
        }
        // The version string's default is null. It is written when it is non-null, or when the
        // format asks for defaults, in which case a null goes through the nullable path.
        if (composite.shouldEncodeElementDefault(descriptor, 21) || scoresData.identidasVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, scoresData.identidasVersion);
        }
        // Has to follow the last element write, matching the beginStructure above.
        composite.endStructure(descriptor);
    }
}
